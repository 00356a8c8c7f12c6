/*
 * A binding for a layout whose only view is its root FrameLayout. J gets one slot and no id map,
 * and a rebind pass only clears the dirty flags.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e_2;

import com.beltenex.vpns.master.app.R;

/**
 * Root-only binding of the restriction dialog (dialog_restrict); it has no variables.
 */
public final class DialogRestrictBinding extends e_2 {

    public long mDirtyFlags;

    public DialogRestrictBinding(View root) {
        this(root, J(root, 1, null));
    }

    private DialogRestrictBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag value 1 plus K schedules one first pass, which sets no view.
        K();
    }

    @Override
    public final boolean L(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final boolean H() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void F() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
