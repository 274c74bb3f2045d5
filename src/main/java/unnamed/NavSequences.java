/*
 * Sequences over the copied navigation code's destinations: hierarchy is the destination followed
 * by its parent graphs up to the root (ActionDispatcher2 kind 8 gives each step's parent).
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class NavSequences {
    private NavSequences() {
    }

    public static Sequence hierarchy(NavDestination destination) {
        return SequencesKt.generateSequence(destination, new ActionDispatcher2((byte) 8));
    }
}
