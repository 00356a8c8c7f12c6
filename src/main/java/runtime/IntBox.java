/*
 * A lambda cannot reassign a captured local, so it changes value in this shared holder instead.
 */
package runtime;

/**
 * A mutable int a lambda can update.
 */
public final class IntBox {
    public int value;
}
