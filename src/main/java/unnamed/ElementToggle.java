/*
 * The timer's start/pause button on the selected object's row (MessageContentBlock kind 1): a
 * running timer is paused, a stopped one started (ShapeFactory.updateTimer), and the board stores and
 * sends the changed widget.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

public final class ElementToggle implements Task2 {
    public final WhiteboardState board;
    public final RallaliaElement element;
    public final boolean running;
    public final byte kind;

    public ElementToggle(WhiteboardState board, RallaliaElement element, boolean running, byte kind) {
        this.board = board;
        this.element = element;
        this.running = running;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        JsonObject data = (JsonObject) this.element.props.get("data");
        if (data != null) {
            this.board.updatePollData(ShapeFactory.updateTimer(data, this.running ? "pause" : "start"), this.element.elementId);
        }
        return Unit.INSTANCE;
    }
}
