/*
 * The items of the board top bar's tools menu: every tool in the saved toolbar order, by its name
 * (ToolLambda.label). Choosing one closes the menu, keeps it in toolsSelection and hands it to
 * onToolSelected; the tool in hand is shown disabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolsMenuItems implements ActionFunction {
    public final WhiteboardState board;
    public final StateCell menuExpanded;
    public final StateCell selection;
    public final UnaryAction onToolSelected;

    public ToolsMenuItems(WhiteboardState board, StateCell menuExpanded, StateCell selection, UnaryAction onToolSelected) {
        this.board = board;
        this.menuExpanded = menuExpanded;
        this.selection = selection;
        this.onToolSelected = onToolSelected;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ToolType current = board.getActiveTool();
            for (ToolType tool : ToolbarTools.toArrayList(ToolType.ENTRIES)) {
                Function0 choose = () -> {
                    menuExpanded.setValue(false);
                    selection.setValue(tool);
                    onToolSelected.invoke(tool);
                    return Unit.INSTANCE;
                };
                BoardTopBar.menuItem(Res.c(ToolLambda.label(tool)), tool != current, choose, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
