/*
 * The end of a tool's row on the toolbar page (ScreenLambda kind 1): "Выше" and "Ниже" move the
 * tool one place in the toolbar's order (the row's index in tools, the page's list in the saved
 * order), and the switch shows or hides it. "Рука" and "Выбор" can't be hidden.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ToolSwitchLambda implements mt0 {
    public final ToolType tool;
    public final int index;
    public final List tools;
    public final boolean enabled;

    public ToolSwitchLambda(ToolType tool, int index, List tools, boolean enabled) {
        this.tool = tool;
        this.index = index;
        this.tools = tools;
        this.enabled = enabled;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.Q(changed & 1, (changed & 3) != 2)) {
            composer.T();
            return Unit.INSTANCE;
        }
        SettingsCalls.toolRowEnd(this::moveUp, this::moveDown, index > 0, index < tools.size() - 1, enabled,
                tool != ToolType.HAND && tool != ToolType.SELECT, this::toggle, composer, 0);
        return Unit.INSTANCE;
    }

    private Unit moveUp() {
        move(index - 1);
        return Unit.INSTANCE;
    }

    private Unit moveDown() {
        move(index + 1);
        return Unit.INSTANCE;
    }

    /** Saves the order with this tool at position to. */
    private void move(int to) {
        List<String> order = new ArrayList<>();
        for (Object each : tools) {
            order.add(((ToolType) each).id);
        }
        order.remove(index);
        order.add(to, tool.id);
        Settings.list12.setValue(Settings.properties[12], order);
    }

    private Unit toggle() {
        List<String> hidden = new ArrayList<>((List<String>) Settings.list13.getValue(Settings.properties[13]));
        if (!hidden.remove(tool.id)) {
            hidden.add(tool.id);
        }
        Settings.list13.setValue(Settings.properties[13], hidden);
        return Unit.INSTANCE;
    }
}
