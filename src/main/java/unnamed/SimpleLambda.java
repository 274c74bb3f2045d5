/*
 * "Вернуть стандартный набор" on the toolbar page (kind 24): the toolbar's order and hidden tools
 * go back to their defaults.
 */
package unnamed;

import kotlin.Unit;

public final class SimpleLambda implements ActionCallback {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Settings.list12.setValue(Settings.properties[12], Settings.list12.defaultValue());
        Settings.list13.setValue(Settings.properties[13], Settings.list13.defaultValue());
        return Unit.INSTANCE;
    }
}
