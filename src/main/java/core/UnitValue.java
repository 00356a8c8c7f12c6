/*
 * INSTANCE is the only instance, so results can be compared by identity.
 */
package core;

/**
 * The no-value result of the lambda and coroutine bodies (Kotlin's Unit in meaning).
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
