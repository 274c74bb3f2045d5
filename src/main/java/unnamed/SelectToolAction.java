/*
 * A tool button's click on the toolbar (ToolbarContent, kind 10): the tool becomes the board's
 * active tool.
 */
package unnamed;

import kotlin.Unit;

public final class SelectToolAction implements Task2 {
    public final WhiteboardState editor;
    public final ToolType tool;
    public final byte kind;

    public SelectToolAction(WhiteboardState editor, ToolType tool, byte kind) {
        this.editor = editor;
        this.tool = tool;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        editor.activeToolState.setValue(tool);
        return Unit.INSTANCE;
    }
}
