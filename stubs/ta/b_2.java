// Stand-in for the shrunk name of kotlinx.serialization.json.Json as these callers use it
// (a = decodeFromString); it wraps the real Json (no artifact has this name).
package ta;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class b_2 {
    public final Json json;

    public b_2(Json json) {
        this.json = json;
    }

    public Object a(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }
}
