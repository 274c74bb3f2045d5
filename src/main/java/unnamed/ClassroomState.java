/*
 * The board screen's view-model (ConnectionScreen's viewModel) around the board's WhiteboardState.
 * pendingText holds a text waiting for the screen (a String, null when none): UriImporter variant 2
 * hands it to the screen's callback once and clears it. The board screen adds the rest.
 */
package unnamed;

public class ClassroomState {
    public final WhiteboardState board;
    public final MutableState pendingText = StateFactory.create(null);

    public ClassroomState(WhiteboardState board) {
        this.board = board;
    }
}
