/*
 * Walks a hash trie depth-first, yielding each node's data entries before descending into its
 * child nodes. One TrieNodeSlot per level holds the node buffer, how many leading entries are
 * data, and the current index; depth points at the slot that serves the next element. The
 * constructor primes slot 0 and calls advance, and next reads from the current slot and then
 * advances, so hasMore is correct before hasNext is asked.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, MappedMarker {
    public int depth;
    public final TrieNodeSlot[] slots;
    public boolean hasMore;

    public TrieIterator(HamtNode node, TrieNodeSlot[] slots) {
        this.slots = slots;
        hasMore = true;
        // Data takes the first twice-bitCount(dataMap) entries: a dataMap with three bits set
        // gives dataSize 6, so entries from index 6 on are child nodes.
        slots[0].reset(node.buffer, Integer.bitCount(node.dataMap) << 1, 0);
        depth = 0;
        advance();
    }

    // Moves to the next slot that still has data, descending into child nodes and climbing back up when a level is exhausted
    public final void advance() {
        int prevDepth = depth;
        TrieNodeSlot[] slots = this.slots;
        TrieNodeSlot p = slots[prevDepth];
        if (p.index >= p.dataSize) {
            while (-1 < prevDepth) {
                int d = descend(prevDepth);
                if (d == -1) {
                    p = slots[prevDepth];
                    // When descending fails, the index moves past the current child entry and one
                    // more descent is tried before this level is given up.
                    if (p.index < p.buffer.length) {
                        p.index++;
                        d = descend(prevDepth);
                    }
                }
                if (d != -1) {
                    depth = d;
                    return;
                }
                if (prevDepth > 0) {
                    p = slots[prevDepth - 1];
                    p.index = p.index + 1;
                }
                // The finished slot is cleared before its level is popped; once level 0 is popped
                // the loop ends and hasMore turns false.
                slots[prevDepth].reset(HamtNode.EMPTY.buffer, 0, 0);
                prevDepth--;
            }
            hasMore = false;
        }
    }

    public final int descend(int prevDepth) {

        TrieNodeSlot[] slots = this.slots;
        TrieNodeSlot p = slots[prevDepth];
        if (p.index >= p.dataSize) {
            Object[] node = p.buffer;
            if (p.index < node.length) {

                Object element = node[p.index];
                // Throws NullPointerException if a child entry is null.
                element.getClass();

                HamtNode child = (HamtNode) element;
                // A child reached from depth 6 counts as all data, since its dataSize is the whole
                // buffer length.
                if (prevDepth == 6) {
                    slots[prevDepth + 1].reset(child.buffer, child.buffer.length, 0);
                } else {
                    slots[prevDepth + 1].reset(child.buffer, Integer.bitCount(child.dataMap) << 1, 0);
                }
                return descend(prevDepth + 1);
            }
            return -1;
        }
        return prevDepth;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (hasMore) {
            Object data = slots[depth].next();
            advance();
            return data;
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
