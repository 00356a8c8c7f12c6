/*
 * A binding that only finds the history RecyclerView. J fills two slots: the root FrameLayout, and
 * the recycler at slot 1 from sViewIds. A rebind pass only clears the dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenex.vpns.master.app.R;

/**
 * Binding of the history list (fragment_history); it has no variables.
 */
public final class FragmentHistoryBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.recycler, 1);
    }

    public long mDirtyFlags;
    public final RecyclerView recycler;

    public FragmentHistoryBinding(View root) {
        this(root, J(root, 2, sViewIds));
    }

    private FragmentHistoryBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // The only named view; UiAction puts history lists into it through ViewHelpers.
        this.recycler = (RecyclerView) bindings[1];
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag value 1 plus K schedules the first pass, which sets no view.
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
