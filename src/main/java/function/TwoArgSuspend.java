/*
 * Lets a two-argument Java lambda act as a Kotlin Function2; invoke passes both arguments to call
 * unchanged and in the same order.
 */
package function;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin Function2 whose body is written as call(Object, Object).
 */
public interface TwoArgSuspend extends Function2<Object, Object, Object> {
    Object call(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return call(first, second);
    }
}
