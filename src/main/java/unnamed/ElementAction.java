/*
 * A board action for the selected object (MessageContentBlock kind 1): kind 0, a video's "▶", opens
 * the board's player for it (its id into playingVideos, VideoPlayer.kt); kind 1 resets a timer
 * (ShapeFactory.updateTimer "reset").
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
        if (this.kind == 0) {
            if (!this.board.playingVideos.contains(this.element.elementId)) {
                this.board.playingVideos.add(this.element.elementId);
            }
            return Unit.INSTANCE;
        }
        JsonObject data = (JsonObject) this.element.props.get("data");
        if (data != null) {
            this.board.updatePollData(ShapeFactory.updateTimer(data, "reset"), this.element.elementId);
        }
        return Unit.INSTANCE;
    }
}
