package app.ui.callbacks;

import com.beltenex.vpns.master.app.ui.fragment.ServerFragment;

/**
 * 持有 `ServerFragment` 的引用。
 */
public final class ServerFragmentRef {
    /** 对外部Fragment的引用。 */
    public final ServerFragment fragment;

    /**
     * 构造函数。
     * @param fragment 外部Fragment的实例。
     */
    public ServerFragmentRef(ServerFragment fragment) {
        // The reference is final and assigned once here. Null is not checked.
        this.fragment = fragment;
    }
}
