/*
 * A click that runs another action (MessageContentBlock kind 1: the copy button runs the copy of
 * the selection, ResultCallback kind 9).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ForwardAction implements Task2 {
    public final Function0 action;
    public final byte kind;

    public ForwardAction(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.action.invoke();
    }
}
