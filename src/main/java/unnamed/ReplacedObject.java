/*
 * An undo record: the edit changed or removed an object whose properties were object before it,
 * so undoing it puts these properties back (re-adding the object if it is gone).
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class ReplacedObject {
    public final JsonObject object;

    public ReplacedObject(JsonObject object) {
        this.object = object;
    }
}
