/*
 * Binds a tab screen (title, tab layout, view pager, banner and one image) to a ServerFragmentRef
 * and turns taps on the image into a task queued for that fragment. L stores the ref for variable
 * id 1 and sets bit 1. The constructor sets bit 2, which F uses to attach the single click
 * listener. handleClick does nothing while mViewModel is null.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.TaggedSupplier;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import callback.OnClickListener;
import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;

import callback.ClickHandler;
import app.ui.callbacks.ServerFragmentRef;
import runner.TaskRunner;

public final class MainTabBinding extends TabBaseBinding implements ClickHandler {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids; the constructor also reads slot 1 as the ImageView and
        // slot 0 as the root ConstraintLayout.
        sViewIds.put(R.id.textTitle, 2);
        sViewIds.put(R.id.tab, 3);
        sViewIds.put(R.id.viewpager, 4);
        sViewIds.put(R.id.banner, 5);
    }

    public long mDirtyFlags;
    /**
     * One listener serves the only clickable view, so handleClick never looks at its source id.
     */
    public final OnClickListener mCallback;

    public MainTabBinding(View root) {
        this(root, J(root, 6, sViewIds));
    }

    private MainTabBinding(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[5], (ImageView) bindings[1], (DslTabLayout) bindings[3], (TextView) bindings[2], (ViewPager2) bindings[4]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new OnClickListener(this, 1, 1);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        K();
    }

    @Override
    // androidx.databinding.e_2
    public final boolean H() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 1 is accepted; other ids return false. Bit 1 marks the change even though F
     * acts only on bit 2, since the ref is read when the image is tapped.
     */
    @Override
    // androidx.databinding.e_2
    public final boolean L(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        this.mViewModel = (ServerFragmentRef) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        p();
        K();
        return true;
    }

    @Override // callback.ClickHandler
    public final void handleClick(int sourceId) {
        ServerFragmentRef viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = true;
        if (viewModel == null) {
            viewModelJavaLangObjectNull = false;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.getClass();
            // hotLaunch is cleared before the task is queued, as the share and email rows of
            // SettingsBinding also do.
            MainActivity.hotLaunch = false;
            TaskRunner.execute(new TaggedSupplier(8, viewModel.fragment));
        }
    }

    @Override
    // androidx.databinding.e_2
    public final void F() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the constructor's bit 2 attaches the listener; a later ref change leaves it in
        // place.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback);
        }
    }
}
