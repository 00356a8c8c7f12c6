package app.ui.callbacks;

import com.beltenex.vpns.master.app.ui.fragment.HomeFragment;

/**
 * 持有 `HomeFragment` 的引用。
 */
public final class HomeFragmentRef {
    /** 对外部Fragment的引用。 */
    public final HomeFragment fragment;

    /**
     * 构造函数。
     * @param fragment 外部Fragment的实例。
     */
    public HomeFragmentRef(HomeFragment fragment) {
        // The reference is final and assigned once here. Null is not checked.
        this.fragment = fragment;
    }
}
