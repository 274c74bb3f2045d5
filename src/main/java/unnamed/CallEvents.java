/*
 * Payload parts of the call events CallManager sends: EMPTY is the empty map that an event with
 * no fields (call:hangup) carries as its JSON object.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CallEvents {
    public static final Map EMPTY = MapsKt.emptyMap();

    private CallEvents() {
    }
}
