/*
 * One board edit waiting to be sent: the event topic (object:add, object:update, object:remove)
 * and its payload, as WhiteboardState.sendEvent would have sent them.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class PendingWrite {
    public final JsonObject payload;
    public final String topic;

    public PendingWrite(JsonObject payload, String topic) {
        this.payload = payload;
        this.topic = topic;
    }
}
