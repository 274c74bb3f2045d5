/*
 * The icon of a two-state button on the selected object's row (MessageContentBlock kind 1): kind 0
 * the timer's start/pause (flag: running), kind 1 the poll's menu (flag: closed).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleIcon implements Function2<Object, Object, Object> {
    public final byte kind;
    public final boolean flag;

    public ToggleIcon(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String symbol = this.kind == 0 ? (this.flag ? "\u23f8" : "\u25b6") : (this.flag ? "\u2611" : "\u2630");
        ToolbarCalls.symbolIcon(symbol, symbol, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
