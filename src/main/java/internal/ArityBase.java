/*
 * Subclasses pass their parameter count, which Kotlin's Lambda then reports as its arity.
 */
package internal;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the Java lambda classes: Kotlin's Lambda with the given arity.
 */
public abstract class ArityBase extends Lambda<Object> {
    public ArityBase(int arity) {
        super(arity);
    }
}
