/*
 * Adds the name and version text views; the back image and the title pass on to TitleBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the about screen binding (activity_about).
 */
public abstract class AboutBinding extends TitleBinding {
    public final TextView textName;
    public final TextView textVersion;

    public AboutBinding(View root, ImageView imageBack, TextView textTitle, TextView textName, TextView textVersion) {
        super(root, imageBack, textTitle);
        this.textName = textName;
        this.textVersion = textVersion;
    }
}
