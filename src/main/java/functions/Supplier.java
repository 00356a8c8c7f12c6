package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name these callers use.
 */
public interface Supplier extends Function0<Object> {
}
