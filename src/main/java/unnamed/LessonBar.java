/*
 * The board body's lesson pieces (ConnectionScreen): g the bottom bar's column arrangement (6 apart),
 * l the lesson panel's entry in the top column for the board (route = board id). It shows nothing:
 * the panel (LessonsScreen kind 3) needs the board, so its entry is the top bar's lesson button
 * (BoardBody.lessonButton, lessonPanel).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class LessonBar {
    public static final Arrangement.Vertical g = ComposeCalls.spacedBy(6.0F);

    private LessonBar() {
    }

    public static void l(AppNav nav, String boardId, ComposerCore composer, int changed) {
    }
}
