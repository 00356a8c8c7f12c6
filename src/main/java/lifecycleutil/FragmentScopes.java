/*
 * Gives Java code the lifecycleScope of a LifecycleOwner.
 */
package lifecycleutil;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The coroutine scope tied to an owner's lifecycle.
 */
public final class FragmentScopes {
    private FragmentScopes() {
    }

    public static LifecycleCoroutineScopeImpl lifecycleScopeOf(LifecycleOwner owner) {
        // The cast expects the library's own scope class; that scope is cancelled when the owner's
        // lifecycle is destroyed.
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
