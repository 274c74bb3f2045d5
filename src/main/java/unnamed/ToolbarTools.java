/*
 * The toolbar's tools as the settings keep them: the saved order (Settings slot 12, tool ids) and
 * the hidden ones (slot 13). toArrayList puts tools in the saved order (a tool the order doesn't
 * name goes after the named ones, in declaration order); getItems is the tools the toolbar shows:
 * that order without the hidden tools ("Рука" and "Выбор" are always shown).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ToolbarTools {
    public static ArrayList<ToolType> toArrayList(Collection<ToolType> tools) {
        List order = (List) Settings.list12.getValue(Settings.properties[12]);
        ArrayList<ToolType> ordered = new ArrayList<>(tools);
        ordered.sort((first, second) -> Integer.compare(rank(order, first), rank(order, second)));
        return ordered;
    }

    private static int rank(List order, ToolType tool) {
        int at = order.indexOf(tool.id);
        return at >= 0 ? at : order.size() + tool.ordinal();
    }

    public List<ToolType> getItems() {
        List hidden = (List) Settings.list13.getValue(Settings.properties[13]);
        List<ToolType> shown = new ArrayList<>();
        for (ToolType tool : toArrayList(ToolType.ENTRIES)) {
            if (tool == ToolType.HAND || tool == ToolType.SELECT || !hidden.contains(tool.id)) {
                shown.add(tool);
            }
        }
        return shown;
    }
}
