package functions;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the name these callers use.
 */
public interface TwoArgSuspend extends Function2<Object, Object, Object> {
}
