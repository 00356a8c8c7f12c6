package app.ui.callbacks;

import androidx.lifecycle.ViewModelStore;

import function.Supplier;
import internal.ArityBase;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * 按需从惰性持有的 ViewModelStoreOwner 中取出 `ViewModelStore`（ViewModel 的存储容器）。
 */
public final class StoreOwnerLambda extends ArityBase implements Supplier {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 惰性容器，持有 ViewModelStoreOwner。 */
    public final Lazy ownerLazy;

    /**
     * 获取 ViewModel 的存储容器。
     * @return 与 ViewModelStoreOwner 关联的 `ViewModelStore`。
     */
    public final ViewModelStore getStore() {
        int kind = this.kind;
        Lazy ownerLazy = this.ownerLazy;
        // Both kind values take the same path, so kind never changes which store is returned.
        switch (kind) {
            case 0:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * 返回 `getStore()` 的结果。
     */
    @Override
    public final Object get() {
        // get only forwards to getStore, whatever the kind.
        switch (kind) {
            case 0:
                return getStore();
            default:
                return getStore();
        }
    }

    /**
     * 构造函数。
     * @param ownerLazy 持有 ViewModelStoreOwner 的惰性容器。
     * @param kind lambda 的类型标识。
     */
    public StoreOwnerLambda(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }
}
