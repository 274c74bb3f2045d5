/*
 * The items of two toolbar menus (ToolbarContent): kind 0 the shape tool's kinds, each by its
 * symbol (choosing one is DispatchTask kind 5: the shape tool draws it and it is remembered); kind 1
 * the pen's saved thicknesses ("%@ px", Preferences.getThicknesses): choosing one sets the stroke
 * width. Either closes the menu (state false).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DropdownContent implements ActionFunction {
    /** The symbol of each shape kind, in ShapeType order. */
    static final String[] SHAPE_SYMBOLS = {"\u25ad", "\u25a2", "\u25ef", "\u2b21", "\u2606", "\ud83d\udde8", "\u2571", "\u2550", "\u3030"};

    public final WhiteboardState editor;
    public final MutableState state;
    public final byte kind;

    public DropdownContent(WhiteboardState editor, MutableState state, byte kind) {
        this.editor = editor;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (kind == 0) {
                for (ShapeType shape : ShapeType.values()) {
                    BoardTopBar.menuItem(SHAPE_SYMBOLS[shape.ordinal()], true, new DispatchTask(editor, shape, state, (byte) 5), composer, 0);
                }
            } else {
                for (Object width : (List) Preferences.INSTANCE.getThicknesses()) {
                    float px = ((Number) width).floatValue();
                    Function0<Object> choose = () -> {
                        editor.strokeWidthState.setValue(px);
                        state.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    BoardTopBar.menuItem(Res.c("%@ px", new Object[]{Math.round(px)}), true, choose, composer, 0);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
