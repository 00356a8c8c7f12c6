/*
 * One get implementation serves both roles: invoke returns its result, while run calls it and
 * drops the result.
 */
package function;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0 whose body is written as get(); it also runs as a Runnable.
 */
public interface Supplier extends Function0<Object>, Runnable {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }

    @Override
    default void run() {
        get();
    }
}
