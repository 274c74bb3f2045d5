/*
 * Opens (kind 0) or closes (kind 1) the menu of the selected object's row (MessageContentBlock kind
 * 1: the poll's menu icon and its dropdown's dismiss).
 */
package unnamed;

import kotlin.Unit;

public final class MenuStateAction implements Task2 {
    public final to1 menuState;
    public final byte kind;

    public MenuStateAction(to1 menuState, byte kind) {
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.menuState.setValue(this.kind == 0);
        return Unit.INSTANCE;
    }
}
