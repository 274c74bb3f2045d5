/*
 * The items of the board top bar's AI menu ("ИИ"): recognise handwriting, a mind map from the
 * stickers and a summary from the stickers. Each item is ExportTemplateAction of its
 * kind (0 "hw", 1 "mindmap", 2 "summary"), which closes the menu (aiMenuExpanded) and starts the
 * request in scope with the pending-request, result and target states. The last item, "Проверить
 * решение", closes the menu and opens the check's dialog (optionsState, AiCheckDialog). Items
 * are disabled while a request is pending.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AiMenuItems implements ActionFunction {
    private static final String[] LABELS = {"Распознать почерк", "Карта мыслей из стикеров", "Конспект из стикеров"};

    public final WhiteboardState board;
    public final TaskScope scope;
    public final StateCell menuExpanded;
    public final StateCell pendingRequest;
    public final StateCell resultState;
    public final StateCell targetState;
    public final StateCell optionsState;

    public AiMenuItems(WhiteboardState board, TaskScope scope, StateCell menuExpanded, StateCell pendingRequest,
            StateCell resultState, StateCell targetState, StateCell optionsState) {
        this.board = board;
        this.scope = scope;
        this.menuExpanded = menuExpanded;
        this.pendingRequest = pendingRequest;
        this.resultState = resultState;
        this.targetState = targetState;
        this.optionsState = optionsState;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean idle = pendingRequest.getValue() == null;
            for (byte kind = 0; kind < 3; kind++) {
                Function0 action = new ExportTemplateAction(menuExpanded, scope, pendingRequest, board, resultState, targetState, kind);
                BoardTopBar.menuItem(Res.c(LABELS[kind]), idle, action, composer, 0);
            }
            Function0 check = () -> {
                menuExpanded.setValue(false);
                optionsState.setValue(true);
                return UnitValue.INSTANCE;
            };
            BoardTopBar.menuItem(Res.c("Проверить решение"), idle, check, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
