// Stand-in for the shrunk name of kotlinx.serialization.json.JsonKt: a = Json(Json.Default, builder)
// (no artifact has this name).
package g4;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import ta.b_2;

public final class p_2 {
    public static b_2 a(Function1 builder) {
        return new b_2(JsonKt.Json(Json.Default, builder));
    }
}
