/*
 * The side effect SubcomposeLayout records after a pass that was not skipped: recompose the
 * subcompositions of its state.
 */
package unnamed;

public final class ForceRecompose implements ActionCallback {
    public final SubcomposeState state;
    public final byte kind;

    public ForceRecompose(SubcomposeState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        state.forceRecomposeChildren();
        return kotlin.Unit.INSTANCE;
    }
}
