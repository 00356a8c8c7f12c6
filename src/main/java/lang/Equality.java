package lang;

/**
 * Kotlin's areEqual intrinsic: nullcheck.KotlinIntrinsics under the name these callers import.
 */
public final class Equality extends nullcheck.KotlinIntrinsics {
}
