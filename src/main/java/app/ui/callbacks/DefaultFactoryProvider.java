package app.ui.callbacks;

import androidx.fragment.app.e0_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Supplier;

import runtime.ArityBase;

/**
 * Supplies the held fragment's default model extras. Every kind takes the same path, so kind only
 * tells instances apart.
 */
public final class DefaultFactoryProvider extends ArityBase implements Supplier {
    public final int kind;
    public final e0_2 fragment;

    public DefaultFactoryProvider(e0_2 fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // A new kind value needs no new case, because default already returns the same result.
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
     * Despite the name, this returns the ModelExtras from N().c() on the fragment. It is fetched
     * on each call and never cached.
     */
    public final CreationExtras getDefaultViewModelFactory() {
        switch (this.kind) {
            case 0:
                return this.fragment.N().c();
            case 1:
                return this.fragment.N().c();
            case 2:
                return this.fragment.N().c();
            case 3:
                return this.fragment.N().c();
            case 4:
                return this.fragment.N().c();
            case 5:
                return this.fragment.N().c();
            case 6:
                return this.fragment.N().c();
            case 7:
                return this.fragment.N().c();
            default:
                return this.fragment.N().c();
        }
    }
}
