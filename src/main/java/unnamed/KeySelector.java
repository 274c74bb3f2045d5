/*
 * A list item's key as the list content picks it (MultiStepAction type 2, kind 10): a comment thread
 * (a Pair of its first comment and the replies) is keyed by its first comment's id.
 */
package unnamed;

import kotlin.Pair;

public final class KeySelector implements Function {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((Comment) ((Pair) item).getFirst()).id;
    }
}
