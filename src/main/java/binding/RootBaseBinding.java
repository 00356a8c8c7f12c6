/*
 * Holds only the root, which it passes up to e_2; it declares no child view fields.
 */
package binding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Base of the root-only binding of item_app_proxy.
 */
public abstract class RootBaseBinding extends e_2 {
    public RootBaseBinding(View root) {
        super(null, root, 0);
    }
}
