/*
 * The board screen's view-model (ConnectionScreen's viewModel) around the board's WhiteboardState.
 * pendingText holds a text waiting for the screen (a String, null when none): UriImporter variant 2
 * hands it to the screen's callback once and clears it. The board screen adds the rest.
 * The letters are the board's states as ConnectionScreen reads them: v the changes waiting to be
 * sent while offline, w whether the board has loaded (canvas:full), e the call, F the board's
 * notice, D the pending text, C a "show me your view" request, O the realtime channel's last
 * error, n0 the upload status, banTarget the participant to remove; t() whether the channel is connected, F() whether the board is
 * read-only, M() the selected object's id.
 */
package unnamed;

import androidx.compose.runtime.State;

public class ClassroomState {
    public final WhiteboardState board;
    public final MutableState pendingText = StateFactory.create(null);
    public final State v;
    public final State w;
    public final CallManager e;
    public final State F;
    public final MutableState D = pendingText;
    public final State C;
    public final State O;
    public final State n0;

    /** The participant the owner chose to remove from the board (a PersonEntry; BoardDialogs asks first). */
    public final MutableState2 banTarget = new MutableState2(null);
    /** The open formula dialog's FormulaState and graph dialog's GraphState (MathDialogs); null while closed. */
    public final MutableState2 formulaDialog = new MutableState2(null);
    public final MutableState2 graphDialog = new MutableState2(null);

    public ClassroomState(WhiteboardState board) {
        this.board = board;
        this.v = board.pendingCountState;
        this.w = board.readyState;
        this.e = board.callManager;
        this.F = board.noticeState;
        this.C = board.showMeRequest;
        this.O = board.errorState;
        this.n0 = board.uploadStatusState;
    }

    public boolean t() {
        return board.isConnected();
    }

    public boolean F() {
        return board.isReadOnly();
    }

    public String M() {
        return board.getSelectedId();
    }
}
