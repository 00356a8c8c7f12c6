package checks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import nullcheck.KotlinIntrinsics;

/**
 * nullcheck.KotlinIntrinsics and coroutine launch under the names these callers use.
 */
public class Guards extends KotlinIntrinsics {
    public static void requireNonNull(Object value) {
        KotlinIntrinsics.checkNotNull(value);
    }

    public static void requireExpression(String expression, Object value) {
        KotlinIntrinsics.checkNotNullExpressionValue(expression, value);
    }

    public static void requireParameter(String name, Object value) {
        KotlinIntrinsics.checkNotNullParameter(name, value);
    }

    /** launch with the default start; the mask argument is the one the callers pass. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
