/*
 * Binds a layout whose only bound child is a Lottie animation view and which takes no variables. L
 * accepts any id and returns true without storing anything, and F only clears the dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.beltenex.vpns.master.app.R;

public final class LottieBinding extends LottieBaseBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // The lottie view fills slot 1 and the root ConstraintLayout fills slot 0, which is why J
        // is asked for two slots.
        sViewIds.put(R.id.lottie, 1);
    }

    public long mDirtyFlags;

    public LottieBinding(View root) {
        this(root, J(root, 2, sViewIds));
    }

    private LottieBinding(View root, Object[] bindings) {
        super(root, (LottieAnimationView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only bit this class sets; F clears it without changing any view, after
            // which H reports false.
            this.mDirtyFlags = 1;
        }
        K();
    }

    /**
     * Returns true for every variable id, even though nothing is kept.
     */
    @Override // androidx.databinding.e_2
    public final boolean L(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.e_2
    public final void F() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.e_2
    public final boolean H() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
