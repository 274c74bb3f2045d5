/*
 * A callback that captures nothing (ConnectionScreen): kind 14 forgets the call push that opened
 * this board (NotificationPermission.pendingCallBoard), once the join-call panel is answered.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedLambda implements ActionCallback {
    public final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        NotificationPermission.pendingCallBoard.setValue(null);
        return Unit.INSTANCE;
    }
}
