/*
 * The stop the code reaches where the shipped app ran WebRTC peer-connection code that this build
 * does not have (an existing call or screen session already holds a connection): it throws, so
 * such a path ends loudly instead of going on with half a state.
 */
package unnamed;

public final class Trace2 {
    private Trace2() {
    }

    public static void fail() {
        throw new IllegalStateException("WebRTC peer connections are not available in this build");
    }
}
