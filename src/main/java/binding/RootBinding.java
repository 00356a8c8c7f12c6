/*
 * Binds a layout with no bound child views and no variables: J is called with one slot and no id
 * map, and only slot 0, the root ConstraintLayout, is used.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beltenex.vpns.master.app.R;

public final class RootBinding extends RootBaseBinding {

    public long mDirtyFlags;

    public RootBinding(View root) {
        // Passing null as the id map leaves slot 0 as the only entry this class reads.
        this(root, J(root, 1, null));
    }

    private RootBinding(View root, Object[] bindings) {
        super(root);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is set once here; F clears it without touching any view, and H then reports
            // false.
            this.mDirtyFlags = 1;
        }
        K();
    }

    @Override // androidx.databinding.e_2
    public final boolean L(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean H() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.e_2
    public final void F() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
