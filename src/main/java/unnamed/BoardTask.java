/*
 * Coroutine bodies the code launches with a kind byte. Kind 4 is the one BoardEventHandler kind 2
 * starts when its focus node gains focus: Compose's focusable node asks its parents to bring it
 * into view there; the copied node has no layout, so the body finishes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BoardTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object target;
    public final byte kind;

    public BoardTask(Object target, Continuation<?> completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (this.kind != 4) {
            throw new IllegalStateException("BoardTask kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
