/*
 * The shape tool's kind button on the toolbar (ToolbarContent, kind 0): the symbol of the kind the
 * shape tool draws (the board's shapeKindState) and a down arrow; it opens the kinds' menu
 * (DropdownContent kind 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShapeButtonContent implements Function3<Object, Object, Object, Object> {
    public final WhiteboardState editor;
    public final byte kind;

    public ShapeButtonContent(WhiteboardState editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ShapeType shape = (ShapeType) editor.shapeKindState.getValue();
            String symbol = DropdownContent.SHAPE_SYMBOLS[shape.ordinal()] + " \u25be";
            ToolbarCalls.symbolIcon(symbol, symbol, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
