/*
 * Shared base for title-bar screens: it passes the root up to e_2 and keeps the back arrow and
 * title views, which subclasses may alias under their own names.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

/**
 * Base for the screens with a back arrow and a title: settings, about and app proxy.
 */
public abstract class TitleBinding extends e_2 {
    public final ImageView imageBack;
    public final TextView textTitle;

    public TitleBinding(View root, ImageView imageBack, TextView textTitle) {
        super(null, root, 0);
        this.imageBack = imageBack;
        this.textTitle = textTitle;
    }
}
