/*
 * The onPress handler of the copied gesture code (BoardActionRunner case 4), with what it
 * captured; m22 runs it for each press.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class on2 {
    public final Object first;
    public final Object second;

    public on2(Object first, Object second, Continuation continuation) {
        this.first = first;
        this.second = second;
    }
}
