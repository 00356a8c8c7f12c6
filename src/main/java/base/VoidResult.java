/*
 * A singleton marker; the private constructor leaves INSTANCE as its only value.
 */
package base;

/**
 * The no-value result of the lambda and coroutine bodies (Kotlin's Unit in meaning).
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
