/*
 * Where the local side of a board's call is: IDLE (not in a call), CONNECTING (started, waiting
 * for the server's call:joined) or ACTIVE (joined; peers come and go). CallManager keeps it in
 * callState; BoardEventHandler and ConnectionScreen read it through getState.
 */
package unnamed;

public enum CallStatus {
    IDLE,
    CONNECTING,
    ACTIVE
}
