/*
 * An action without inputs, by kind (MultiLambda case 3 uses kind 20 for the account menu's user
 * row, which does nothing more than show the user).
 */
package unnamed;

import kotlin.Unit;

public final class SimpleAction implements xs0 {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}
