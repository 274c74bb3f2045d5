/*
 * Pieces of the board body (ConnectionScreen): c the comments panel (LessonComposeUtils.LessonPanel,
 * the top bar's comments button opens it), g runs the pending-text effect whenever the pending text
 * changes, i the lesson status row at the top, j the banner that offers the board to share.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextHelper {
    private TextHelper() {
    }

    public static void c(ClassroomState screen, BoardCommentStore store, String text, ActionCallback onHide, ComposerCore composer, int changed) {
        LessonComposeUtils.LessonPanel(screen.board, store, text, onHide, composer, 0);
    }

    public static void g(Function2 block, ComposerCore composer, Object key) {
        BoardBody.keyedEffect(key, block, composer, 0);
    }

    public static void i(ClassroomState screen, ComposerCore composer, int changed) {
        LessonComposeUtils.LessonStatusRow(screen.board, composer, 0);
    }

    public static void j(ClassroomState screen, AnimationCallback onAction, ActionCallback onHide, ComposerCore composer, int changed) {
        BoardBody.banner(screen, onAction, onHide, composer, 0);
    }
}
