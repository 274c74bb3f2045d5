/*
 * The board minimap in the body's corner (ConnectionScreen draws it when the "Мини-карта доски"
 * setting is on).
 */
package unnamed;

public final class IndicatorUi {
    private IndicatorUi() {
    }

    public static void d(ClassroomState screen, ComposerCore composer, int changed) {
        ChartExportUtils.Companion.BoardMinimap(screen.board, composer, 0);
    }
}
