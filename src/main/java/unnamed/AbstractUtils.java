/*
 * The board body's call pieces (ConnectionScreen): a the call's own video and screen tiles (the
 * WebRTC renderers are not in this build, so it shows nothing), e the overlay while a call runs, d
 * the offer to join the call that runs on the board.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AbstractUtils {
    private AbstractUtils() {
    }

    public static void a(ClassroomState screen, ComposerCore composer, int changed) {
    }

    public static void e(CallManager call, Modifier modifier, ComposerCore composer, int changed) {
        BoardBody.callOverlay(call, modifier, composer, 0);
    }

    public static void d(CallManager call, ActionCallback onJoin, ComposerCore composer, int changed) {
        BoardBody.joinCallPanel(call, onJoin, composer, 0);
    }
}
