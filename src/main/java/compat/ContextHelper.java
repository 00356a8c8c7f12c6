/*
 * A single Object created when the class loads; the private constructor keeps the class from being
 * instantiated.
 */
package compat;

/**
 * The lock object ContextCompat keeps for its cached values.
 */
public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }
}
