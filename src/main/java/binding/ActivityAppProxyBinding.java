/*
 * A binding that only looks up views. J fills three slots: the root layout, then the back image
 * and the title at the slots sViewIds gives them. A rebind pass only clears the dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltenex.vpns.master.app.R;

/**
 * Binding of the app proxy screen; it has no variables.
 */
public final class ActivityAppProxyBinding extends AppProxyBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageBack, 1);
        sViewIds.put(R.id.textTitle, 2);
    }

    public long mDirtyFlags;

    public ActivityAppProxyBinding(View root) {
        this(root, J(root, 3, sViewIds));
    }

    private ActivityAppProxyBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 during setup; 1 marks the first pass, which K then requests.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        K();
    }

    @Override
    public final boolean L(int variableId, Object variable) {
        // Accepts any id and stores nothing, since the layout has no variables.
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
