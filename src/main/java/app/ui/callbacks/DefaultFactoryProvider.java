/*
 * Supplies a fragment's activity-level default ViewModel creation extras on demand, as a
 * zero-argument callback. FreeServerFragment passes instances as the extras producer of
 * createViewModelLazy, so invoke runs when a lazily created view model is first resolved. The kind
 * field picks a switch branch, but every branch in both methods takes the same path.
 */
package app.ui.callbacks;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Supplier;

import runtime.ArityBase;

public final class DefaultFactoryProvider extends ArityBase implements Supplier {
    /**
     * Selector set by the creator (FreeServerFragment uses 1 and 2); any value, including ones
     * outside 0 to 7, ends up in the same call.
     */
    public final int kind;
    /**
     * Fragment whose activity is queried; it must be attached to an activity whenever invoke runs.
     */
    public final Fragment fragment;

    public DefaultFactoryProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Delegates to getDefaultViewModelFactory, so the value handed back is a CreationExtras
        // object, not a factory.
        switch (this.kind) {
            case 0:
                return getDefaultViewModelFactory();
            case 1:
                return getDefaultViewModelFactory();
            case 2:
                return getDefaultViewModelFactory();
            case 3:
                return getDefaultViewModelFactory();
            case 4:
                return getDefaultViewModelFactory();
            case 5:
                return getDefaultViewModelFactory();
            case 6:
                return getDefaultViewModelFactory();
            case 7:
                return getDefaultViewModelFactory();
            default:
                return getDefaultViewModelFactory();
        }
    }

    /**
     * Despite the name, this returns the default creation extras of the fragment's activity. They
     * are fetched on each call and never cached.
     */
    public final CreationExtras getDefaultViewModelFactory() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so a call before attach or after detach fails instead of returning null.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
