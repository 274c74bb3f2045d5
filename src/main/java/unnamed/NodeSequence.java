/*
 * Two things of the copied library code under one name: a sequence over an iterator, which can
 * be iterated once (Sequences.toSequence, NavigationGraph), and a layout node's chain of modifier
 * nodes, read from its head (ArithmeticPredicate kind 2).
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class NodeSequence implements Sequence<Object> {
    /** The first node of a modifier node chain. */
    public ModifierNode head;
    private Iterator<Object> source;

    public NodeSequence() {
    }

    public NodeSequence(Iterator<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> iterator = source;
        if (iterator == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        source = null;
        return iterator;
    }
}
