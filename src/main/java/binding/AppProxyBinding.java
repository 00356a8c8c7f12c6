/*
 * Adds nothing to TitleBinding; the back image and the title pass straight through.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the app proxy screen binding (activity_app_proxy).
 */
public abstract class AppProxyBinding extends TitleBinding {
    public AppProxyBinding(View root, ImageView imageBack, TextView textTitle) {
        super(root, imageBack, textTitle);
    }
}
