/*
 * Builds a JSON object key by key, in insertion order (kotlinx's JsonObjectBuilder under its
 * shrunk members): d(value, key) puts a value (value first, as the code passes it), b() gives the
 * JsonObject; put and build are the same under the names MultiLambda calls. The byte is the
 * shrinker's constructor kind.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class PropertyMap {
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public PropertyMap(byte kind) {
    }

    public void d(JsonElement value, String key) {
        content.put(key, value);
    }

    public JsonObject b() {
        return new JsonObject(content);
    }

    public void put(JsonElement value, String key) {
        d(value, key);
    }

    public JsonObject build() {
        return b();
    }
}
