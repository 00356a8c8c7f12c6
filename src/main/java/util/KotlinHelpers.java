package util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import checks.Guards;

/**
 * Kotlin intrinsics and coroutine launch under the names these callers use.
 */
public final class KotlinHelpers {
    public static void checkNotNull(Object value) {
        Guards.requireNonNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Guards.areEqual(first, second);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Guards.launch(scope, context, block, mask);
    }
}
