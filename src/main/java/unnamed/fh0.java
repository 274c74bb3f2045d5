/*
 * The per-gesture block of the copied gesture code (BoardActionRunner case 5) with what it
 * captured: the scope it launches in and three more values; m22 runs it for each gesture.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class fh0 {
    public final q80 scope;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public fh0(q80 scope, Object second, Object third, Object fourth, Continuation continuation) {
        this.scope = scope;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
