/*
 * The send function a CallManager starts with (kind 9), called as (event name, JSON payload),
 * e.g. ("call:hangup", {}). Until the board wires the manager to its realtime channel there is
 * nowhere to send, so the message is dropped.
 */
package unnamed;

import kotlin.Unit;

public final class MessageSender implements SuspendFunction2 {
    public final byte kind;

    public MessageSender(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object topic, Object payload) {
        return Unit.INSTANCE;
    }
}
