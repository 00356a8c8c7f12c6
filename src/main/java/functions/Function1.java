package functions;

/**
 * Kotlin's Function1 under the name these callers use.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
