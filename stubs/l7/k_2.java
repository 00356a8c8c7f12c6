// Stand-in for a shrinker-merged helper class (no artifact has this name): t = launch with the default
// start, h / k = Kotlin's null-check intrinsics (name first), G = the text of a raw resource.
package l7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import support.Utils;

public final class k_2 {
    public static Job t(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void k(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String G(int rawId) {
        return Utils.readRaw(rawId);
    }
}
