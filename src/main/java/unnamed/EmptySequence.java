/*
 * Shared empty sequence. Iterating it yields nothing, and dropping any count returns the same
 * EMPTY instance.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements Java8Iterable, DroppableSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Java8Iterable drop(int n) {
        return EMPTY;
    }
}
