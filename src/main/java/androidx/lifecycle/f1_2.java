package androidx.lifecycle;

/**
 * ViewModelStoreOwner under its shortened name; d() is getViewModelStore().
 */
public interface f1_2 extends ViewModelStoreOwner {
    default ViewModelStore d() {
        return getViewModelStore();
    }
}
