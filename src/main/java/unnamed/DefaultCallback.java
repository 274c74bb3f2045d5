/*
 * The callbacks a CallManager starts with, before its board wires it to the realtime channel;
 * the kind tells the two places apart. 0x16 is onConnected, which the board sets to answer the
 * local socket's session id (BoardEventHandler reads it as the local sid): until then there is
 * none, so it answers null. 0x17 is onEnded, which does nothing until the board sets its own.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultCallback implements ActionCallback {
    public final byte kind;

    public DefaultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.kind == 0x16 ? null : Unit.INSTANCE;
    }
}
