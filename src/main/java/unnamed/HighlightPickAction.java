/*
 * A colour swatch of the sticky-note tool on the toolbar (ToolbarContent, kind 0): new notes get
 * that colour (the board's stickyColorState), and it is kept as Settings.stickyColor.
 */
package unnamed;

import kotlin.Unit;

public final class HighlightPickAction implements Task2 {
    public final WhiteboardState editor;
    public final String color;
    public final byte kind;

    public HighlightPickAction(WhiteboardState editor, String color, byte kind) {
        this.editor = editor;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        editor.stickyColorState.setValue(color);
        Settings.text14.setValue(Settings.properties[14], color);
        return Unit.INSTANCE;
    }
}
