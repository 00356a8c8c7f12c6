package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under its shortened name; a() is the default factory,
 * c() the default creation extras.
 */
public interface j_2 extends HasDefaultViewModelProviderFactory {
    default ViewModelProvider.Factory a() {
        return getDefaultViewModelProviderFactory();
    }

    default CreationExtras c() {
        return getDefaultViewModelCreationExtras();
    }
}
