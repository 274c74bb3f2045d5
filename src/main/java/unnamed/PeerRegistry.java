/*
 * Open WebRTC peer connections by connection key. None are opened in this build (WebRTC's native
 * engine does not run on the JVM), so cache stays empty.
 */
package unnamed;

import java.util.HashMap;

public final class PeerRegistry {
    public static final HashMap<String, Object> cache = new HashMap<>();

    private PeerRegistry() {
    }
}
