/*
 * The board body's lesson pieces (ConnectionScreen): g the bottom bar's column arrangement (6 apart),
 * l the lesson panel's entry in the top column for the board (route = board id). The lesson panel
 * itself (LessonsScreen) is not in the build yet, so l shows nothing until it is.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class LessonBar {
    public static final Arrangement.Vertical g = ComposeCalls.spacedBy(6.0F);

    private LessonBar() {
    }

    public static void l(AppNav nav, String boardId, eu0 composer, int changed) {
    }
}
