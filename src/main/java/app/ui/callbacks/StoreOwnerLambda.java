package app.ui.callbacks;

import androidx.lifecycle.ViewModelStore;

import base.LazyValue;
import function.Supplier;
import internal.ArityBase;

/**
 * 按需从惰性持有的 ViewModelStoreOwner 中取出 `e1_2`（ViewModel 的存储容器）。
 */
public final class StoreOwnerLambda extends ArityBase implements Supplier {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 惰性容器，持有 ViewModelStoreOwner。 */
    public final LazyValue ownerLazy;

    /**
     * 获取 ViewModel 的存储容器。
     * @return 与 ViewModelStoreOwner 关联的 `e1_2`。
     */
    public final ViewModelStore getStore() {
        int kind = this.kind;
        LazyValue ownerLazy = this.ownerLazy;
        // Both kind values take the same path, so kind never changes which store is returned.
        switch (kind) {
            case 0:
                return com.bumptech.glide.e_2.k(ownerLazy).d();
            default:
                return com.bumptech.glide.e_2.k(ownerLazy).d();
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
    public StoreOwnerLambda(LazyValue ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }
}
