package app.ui.callbacks;

import com.beltenex.vpns.master.app.ui.fragment.MineFragment;

/**
 * 持有 `MineFragment` 的引用。
 */
public final class MineFragmentRef {
    /** 对外部Fragment的引用。 */
    public final MineFragment fragment;

    /**
     * 构造函数。
     * @param fragment 外部Fragment的实例。
     */
    public MineFragmentRef(MineFragment fragment) {
        // The reference is final and assigned once here. Null is not checked.
        this.fragment = fragment;
    }
}
