/*
 * A board-screen callback over one Boolean state (ConnectionScreen): kinds 7 and 8 close what the
 * state shows (the banner, the comment dialog) by setting it false; kinds 9 to 12 open what it
 * shows (the bottom bar's share, cancel, shared-screen and sharing panels) by setting it true.
 */
package unnamed;

import kotlin.Unit;

public final class StateLambda implements ActionCallback {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        state.setValue(kind >= 9);
        return Unit.INSTANCE;
    }
}
