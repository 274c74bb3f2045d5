/*
 * Runs one of two whiteboard actions chosen by $kind, using the stored int value. Kind 0 treats
 * the value as a color: it sets the board's stroke color and saves the color to settings as a
 * lowercase six-digit hex string. Any other kind treats the value as minutes and adds a timer
 * object to the board.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlinx.serialization.json.JsonNull;

public final class SettingsTimerTask implements Task2 {
    public final byte $kind;
    public final WhiteboardState board;
    public final int value;

    public SettingsTimerTask(WhiteboardState whiteboardState, int i, byte b) {
        this.$kind = b;
        this.board = whiteboardState;
        this.value = i;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        int i = this.value;
        WhiteboardState whiteboardState = this.board;
        switch (this.$kind) {
            case 0:
                whiteboardState.strokeColorState.setIntValue(i);
                // The mask keeps the RGB bits and drops alpha, so 0xFF3366CC is saved as
                // "#3366cc".
                Object[] objArr = {Integer.valueOf(i & 16777215)};
                String str = String.format(Locale.ROOT, "#%06x", Arrays.copyOf(objArr, 1));
                Settings2.colorProperty.set(Settings2.properties[4], str);
                return unit;
            default:
                ShapeFactory widgetBuilder = ShapeFactory.INSTANCE;
                LinkedHashMap valueMap = new LinkedHashMap(8);
                valueMap.put("rallaliaType", FabricValues.ofString("timer"));
                // Minutes become milliseconds as a double, so 5 gives 300000.0. startedAt and
                // pausedRemaining both start as JSON null.
                valueMap.put("durationMs", FabricValues.ofNumber(i * 60000.0d));
                JsonNull jsonNull = JsonNull.INSTANCE;
                valueMap.put("startedAt", jsonNull);
                valueMap.put("pausedRemaining", jsonNull);
                whiteboardState.addTemplateObject(MapUtils.toMap(valueMap));
                return unit;
        }
    }
}
