package app.ui.callbacks;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f1_2;

import base.LazyValue;
import function.Supplier;
import internal.ArityBase;

/**
 * 按需提供 ViewModel 的工厂 `b1_2`。
 * 优先使用 ViewModelStoreOwner 提供的默认工厂，否则使用 Fragment 自带的默认工厂。
 */
public final class FactoryLambda extends ArityBase implements Supplier {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 当前的 Fragment。 */
    public final e0_2 fragment;
    /** 惰性容器，持有 ViewModelStoreOwner。 */
    public final LazyValue ownerLazy;

    /**
     * 获取 ViewModel 的工厂。
     * @return 负责创建 ViewModel 实例的 `b1_2`。
     */
    public final ViewModelProvider.Factory getFactory() {
        int kind = this.kind;
        e0_2 fragment = this.fragment;
        LazyValue ownerLazy = this.ownerLazy;
        // Every kind takes the same path, so kind has no effect on the factory chosen.
        switch (kind) {
            case 0: {
                f1_2 owner = com.bumptech.glide.e_2.k(ownerLazy);
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                // A j_2 owner may still return null from a(). That case also falls back to
                // fragment.a(), so the fragment's factory is used whenever the owner offers none.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.a() : null;
                // owner 提供了默认工厂时使用它，否则使用 Fragment 的默认工厂。
                return factory != null ? factory : fragment.a();
            }
            default: {
                f1_2 owner = com.bumptech.glide.e_2.k(ownerLazy);
                androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.a() : null;
                return factory != null ? factory : fragment.a();
            }
        }
    }

    /**
     * 返回 `getFactory()` 的结果。
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return getFactory();
            default:
                return getFactory();
        }
    }

    /**
     * 构造函数。
     * @param fragment 当前的 Fragment 实例。
     * @param ownerLazy 持有 ViewModelStoreOwner 的惰性容器。
     * @param kind lambda 的类型标识。
     */
    public FactoryLambda(e0_2 fragment, LazyValue ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
