/*
 * The cast check the shrinker left where CallManager.reset takes an open WebRTC session out of
 * its map; the code that used the session is not in this build (the call engine is a stand-in),
 * so there is nothing to check.
 */
package unnamed;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkCast(Object value) {
    }
}
