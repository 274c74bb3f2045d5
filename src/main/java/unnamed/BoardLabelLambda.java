/*
 * A board's button label in ComposeBlock case 3 (the board picker): the board's title. It is the
 * button's content, invoked as (row scope, composer, changed). Only kind 3 exists.
 */
package unnamed;

import kotlin.Unit;

public final class BoardLabelLambda implements ActionFunction {
    public final Board board;
    public final byte kind;

    public BoardLabelLambda(Board board, byte kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Snackbars.b(board.title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
