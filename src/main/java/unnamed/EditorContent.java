/*
 * The icon of the button after the pen's colour swatches on the toolbar (ToolbarContent, kind 11):
 * it opens the thicknesses menu (DropdownContent kind 1), so it is described by "Толщины".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditorContent implements Function2<Object, Object, Object> {
    public final WhiteboardState editor;
    public final byte kind;

    public EditorContent(WhiteboardState editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ToolbarCalls.symbolIcon("\u25be", Res.c("Толщины"), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
