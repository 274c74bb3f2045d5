/*
 * A board action for the selected object (MessageContentBlock kind 1): kind 1 resets a timer
 * (ShapeFactory.updateTimer "reset"); kind 0, the video's button, belongs to the video screen, which
 * is not in the build yet.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

public final class ElementAction implements Task2 {
    public final WhiteboardState board;
    public final RallaliaElement element;
    public final byte kind;

    public ElementAction(WhiteboardState board, RallaliaElement element, byte kind) {
        this.board = board;
        this.element = element;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("ElementAction kind " + this.kind);
        }
        JsonObject data = (JsonObject) this.element.props.get("data");
        if (data != null) {
            this.board.updatePollData(ShapeFactory.updateTimer(data, "reset"), this.element.elementId);
        }
        return Unit.INSTANCE;
    }
}
