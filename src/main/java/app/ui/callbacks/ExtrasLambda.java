package app.ui.callbacks;

import androidx.lifecycle.viewmodel.CreationExtras;
import extras.EmptyCreationData;
import function.Supplier;
import internal.ArityBase;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * 按需提供 ViewModel 创建时使用的附加数据。
 * 若 ViewModelStoreOwner 不提供附加数据，则返回空容器。
 */
public final class ExtrasLambda extends ArityBase implements Supplier {
    /** Lambda 的类型标识。 */
    public final int kind;
    /** 惰性容器，持有 ViewModelStoreOwner。 */
    public final Lazy ownerLazy;

    /**
     * 获取 ViewModel 的创建时附加数据。
     * @return ViewModelStoreOwner 提供的附加数据，或一个默认的空容器。
     */
    public final CreationExtras getExtras() {
        int kind = this.kind;
        Lazy ownerLazy = this.ownerLazy;
        // Every kind takes the same path, so kind has no effect on the extras returned.
        switch (kind) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory cannot supply extras. It gets the empty container
                // rather than failing the cast, so null is never returned from here.
                HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // owner 提供默认附加数据时使用它，否则使用空容器。
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : EmptyCreationData.INSTANCE;
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : EmptyCreationData.INSTANCE;
            }
        }
    }

    /**
     * 返回 `getExtras()` 的结果。
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return getExtras();
            default:
                return getExtras();
        }
    }

    /**
     * 构造函数。
     * @param ownerLazy 持有 ViewModelStoreOwner 的惰性容器。
     * @param kind lambda 的类型标识。
     */
    public ExtrasLambda(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }
}
