/*
 * The timer's menu on the selected object's row (MessageContentBlock kind 1, the "\u22ee" button):
 * start/pause (ElementToggle) and reset (ElementAction 1) are on the row itself; the menu gives the
 * timer's length, one "%@ мин" item per preset as the toolbar's timer menu (TaskDetailsBlock case 21)
 * offers them. A new length stops the timer at its full time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerMenuContent implements Function2<Object, Object, Object> {
    public final WhiteboardState board;
    public final RallaliaElement element;
    public final to1 menuState;
    public final byte kind;

    public TimerMenuContent(WhiteboardState board, RallaliaElement element, to1 menuState, byte kind) {
        this.board = board;
        this.element = element;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Integer minutes : ShapeFactory.TIMER_PRESETS) {
            BoardTopBar.menuItem(ResourceStrings.localize("%@ мин", new Object[] {minutes}), !board.isReadOnly(), () -> {
                menuState.setValue(false);
                kotlinx.serialization.json.JsonObject timer = board.getObjectData(element.elementId);
                if (timer == null) return Unit.INSTANCE;  // removed meanwhile
                java.util.Map<String, kotlinx.serialization.json.JsonElement> data = new java.util.LinkedHashMap<>(timer);
                data.put("durationMs", FabricValues.ofNumber(minutes * 60000.0d));
                board.updatePollData(ShapeFactory.updateTimer(new kotlinx.serialization.json.JsonObject(data), "reset"), element.elementId);
                return Unit.INSTANCE;
            }, (androidx.compose.runtime.Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
