/*
 * A board-screen dialog's dismiss (ConnectionScreen): kind 2 drops the "show me your view"
 * request, kind 3 the board's notice, kind 4 the call's message.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonLambda implements ActionCallback {
    public final ClassroomState viewModel;
    public final byte kind;

    public ButtonLambda(ClassroomState viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        WhiteboardState board = viewModel.board;
        switch (kind) {
            case 2:
                board.showMeRequest.setValue(null);
                break;
            case 3:
                board.noticeState.setValue(null);
                break;
            default:
                viewModel.e.lastError.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
