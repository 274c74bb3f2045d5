/*
 * The sticky-note colours the toolbar offers while the sticky-note tool is in hand
 * (ToolbarContent); the first is the default of Settings.stickyColor.
 */
package unnamed;

import java.util.List;

public final class HighlightPalette {
    public static final List<String> COLORS = List.of("#fff3a3", "#ffd6a5", "#ffadad", "#caffbf", "#9bf6ff", "#bdb2ff");

    private HighlightPalette() {
    }
}
