/*
 * Sequence helpers the copied code calls under this name (kotlin's SequencesKt).
 */
package unnamed;

import java.util.Iterator;

public final class Sequences {
    private Sequences() {
    }

    /** The iterator as a sequence that can be iterated once (asSequence). */
    public static NodeSequence toSequence(Iterator iterator) {
        return new NodeSequence(iterator);
    }
}
