/*
 * Wraps another zero-argument supplier and adapts its result by kind: either a cast to
 * ViewModelStoreOwner, or a list with a fallback when TLS peer verification fails. The source
 * supplier is invoked once per invoke call, and its result is not kept between calls.
 */
package app.ui.callbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import collections.EmptyValues;

import functions.Supplier;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import runtime.ArityBase;

/**
 * Supplier wrapper. Kinds 0 and 1 return the wrapped result as a ViewModelStoreOwner. Other kinds return a list,
 * falling back to an empty one on TLS peer-verification failure.
 */
public final class FallbackProvider extends ArityBase implements Supplier {
    /**
     * Kinds 0 and 1 take the owner path; every other value takes the list path.
     */
    public final int kind;
    public final Supplier source;

    public FallbackProvider(Supplier supplier, int kind) {
        super(0);
        this.kind = kind;
        this.source = supplier;
    }

    @Override
    public final Object invoke() {
        Supplier supplier = this.source;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                ViewModelStoreOwner owner;
                switch (kind) {
                    case 0:
                        // The cast throws ClassCastException if the source returns something that
                        // is not a ViewModelStoreOwner; a null result passes through as null.
                        owner = (ViewModelStoreOwner) supplier.invoke();
                        break;
                    default:
                        owner = (ViewModelStoreOwner) supplier.invoke();
                        break;
                }
                return owner;
            }
            case 1: {
                ViewModelStoreOwner owner;
                switch (kind) {
                    case 0:
                        owner = (ViewModelStoreOwner) supplier.invoke();
                        break;
                    default:
                        owner = (ViewModelStoreOwner) supplier.invoke();
                        break;
                }
                return owner;
            }
            default: {
                List list;
                try {
                    // Lets the checked exception be caught below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Only SSLPeerUnverifiedException is turned into the empty list; any other
                    // exception from the source propagates to the caller.
                    list = (List) supplier.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyValues.LIST;
                }
                return list;
            }
        }
    }
}
