package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import function.Supplier;
import internal.ArityBase;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * 按需提供 ViewModel 的工厂 `ViewModelProvider.Factory`。
 * 优先使用 ViewModelStoreOwner 提供的默认工厂，否则使用 Fragment 自带的默认工厂。
 */
public final class FactoryLambda extends ArityBase implements Supplier {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 当前的 Fragment。 */
    public final Fragment fragment;
    /** 惰性容器，持有 ViewModelStoreOwner。 */
    public final Lazy ownerLazy;

    /**
     * 获取 ViewModel 的工厂。
     * @return 负责创建 ViewModel 实例的 `ViewModelProvider.Factory`。
     */
    public final ViewModelProvider.Factory getFactory() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        Lazy ownerLazy = this.ownerLazy;
        // Every kind takes the same path, so kind has no effect on the factory chosen.
        switch (kind) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // A factory owner may still return null. That case also falls back to the
                // fragment's default factory, so it is used whenever the owner offers none.
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // owner 提供了默认工厂时使用它，否则使用 Fragment 的默认工厂。
                return factory != null ? factory : fragment.getDefaultViewModelProviderFactory();
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return factory != null ? factory : fragment.getDefaultViewModelProviderFactory();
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
    public FactoryLambda(Fragment fragment, Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
