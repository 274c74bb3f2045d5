/*
 * Small one-argument callbacks picked by a kind byte. Kind 9 is a GraphicsLayer's draw block before
 * one is recorded: it draws nothing. Kind 28 names a group's member in the lesson panel's group
 * line (LessonsScreen kind 3): the member (a (user id, name) HandRaise) is its name.
 */
package unnamed;

import kotlin.Unit;

public final class KeyLambda implements Function {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object argument) {
        switch (this.kind) {
            case 9:
                return Unit.INSTANCE;
            case 28:
                return String.valueOf(((HandRaise) argument).second);
            default:
                throw new IllegalStateException("KeyLambda kind " + this.kind);
        }
    }
}
