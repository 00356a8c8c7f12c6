package kotlinrt;

/**
 * Same intrinsics as nullcheck.KotlinIntrinsics, under the name these callers import.
 */
public class KotlinIntrinsics extends nullcheck.KotlinIntrinsics {
}
