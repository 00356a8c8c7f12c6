package base;

import kotlin.Lazy;

/**
 * Kotlin's Lazy under the name these callers use.
 */
public interface LazyValue extends Lazy<Object> {
}
