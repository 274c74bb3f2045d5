/*
 * Task2 callback that closes a dialog by clearing a visible flag and then starts an AI request
 * whose type string depends on kind.
 */
package unnamed;

public final class ExportTemplateAction implements Task2 {
    public final byte kind;
    public final StateCell state;
    public final TaskScope scope;
    public final StateCell stateB;
    public final WhiteboardState viewModel;
    public final StateCell stateC;
    public final StateCell stateD;

    /**
     * The arguments are stored in order as state, scope, stateB, viewModel, stateC and stateD, and
     * get() passes them on in that order.
     */
    public ExportTemplateAction(StateCell aiDialogVisible$delegate, TaskScope gen2DBoardDialogVisible$delegate, StateCell aIFreeView$delegate, WhiteboardState optional, StateCell layoutCoordinates, StateCell boardTitleEdit$delegate, byte kind) {
        this.kind = kind;
        this.state = aiDialogVisible$delegate;
        this.scope = gen2DBoardDialogVisible$delegate;
        this.stateB = aIFreeView$delegate;
        this.viewModel = optional;
        this.stateC = layoutCoordinates;
        this.stateD = boardTitleEdit$delegate;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Every branch clears the flag before the request starts. The kinds differ only in
                // the type string, and the last argument is always empty.
                BoardUi.setVisibleFlag(state, false);
                BoardUi.startAiRequest(scope, stateB, viewModel, stateC, stateD, "hw", "");
                return UnitValue.INSTANCE;
            }
            case 1: {
                BoardUi.setVisibleFlag(state, false);
                BoardUi.startAiRequest(scope, stateB, viewModel, stateC, stateD, "mindmap", "");
                return UnitValue.INSTANCE;
            }
            // Any kind other than 0 or 1 requests "summary", so an out-of-range kind still starts
            // a request.
            default: {
                BoardUi.setVisibleFlag(state, false);
                BoardUi.startAiRequest(scope, stateB, viewModel, stateC, stateD, "summary", "");
                return UnitValue.INSTANCE;
            }
        }
    }
}
