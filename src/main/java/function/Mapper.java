/*
 * Java lambdas implement apply, and Kotlin callers that invoke the function reach that body
 * through the default invoke.
 */
package function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin Function1 whose body is written as apply(Object).
 */
public interface Mapper extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
