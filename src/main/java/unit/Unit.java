/*
 * One shared object stands for "no value"; the private constructor keeps INSTANCE the only one.
 */
package unit;

/**
 * The no-value result of the lambda and coroutine bodies (Kotlin's Unit in meaning).
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
