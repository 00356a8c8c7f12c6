package json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * A kotlinx Json instance built from a builder function, decoding strings with a deserializer.
 */
public final class JsonFactory {
    private final Json json;

    private JsonFactory(Json json) {
        this.json = json;
    }

    public static JsonFactory create(Function1<? super JsonBuilder, Unit> configure) {
        return new JsonFactory(JsonKt.Json(Json.Default, configure));
    }

    public <T> T decode(DeserializationStrategy<T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }
}
