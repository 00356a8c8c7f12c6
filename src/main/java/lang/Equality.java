package lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's areEqual intrinsic.
 */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
