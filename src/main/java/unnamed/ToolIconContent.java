/*
 * A tool's icon on the toolbar (ToolbarContent; kind 0 for the tools with a menu, 1 for the
 * others): a symbol for the tool, described by the tool's name (ToolLambda.label).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolIconContent implements Function2<Object, Object, Object> {
    public final ToolType tool;
    public final byte kind;

    public ToolIconContent(ToolType tool, byte kind) {
        this.tool = tool;
        this.kind = kind;
    }

    /** The symbol drawn for each tool, in ToolType order. */
    static final String[] SYMBOLS = {"\u270b", "\u2196", "\u270e", "\u270f", "\ud83d\udd8d", "\u25a8", "\u25cd", "\u232b",
            "T", "\u25a4", "\ud83d\uddbc", "\u25fb", "\u2794", "\u263a", "\ud83d\udcac", "\u25a6", "\u25b6", "\ud83d\udda5",
            "\u2726", "\u2248", "\u2211", "\u23f1", "\u2611", "\u26f6"};

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ToolbarCalls.symbolIcon(SYMBOLS[tool.ordinal()], Res.c(ToolLambda.label(tool)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
