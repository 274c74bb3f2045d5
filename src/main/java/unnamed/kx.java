/*
 * No-argument lambdas of the copied library code (kotlin's Function0), picked by kind. Kind 11
 * (BoardActionRunner case 2): the current value of a state, for snapshotFlow. Other kinds are not
 * written yet.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class kx implements Function0<Object> {
    public final Object first;
    public final byte kind;

    public kx(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return ((State) first).getValue();
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
