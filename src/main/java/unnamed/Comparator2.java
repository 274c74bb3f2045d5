/*
 * Comparators picked by kind. Kind 8 orders comment threads (pairs of a first comment and its
 * replies, BoardCommentStore.threads) open ones before resolved ones; ComparatorWrapper kind 0
 * then puts the newer thread first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class Comparator2 implements Comparator<Object> {
    public final byte kind;

    public Comparator2(byte kind) {
        this.kind = kind;
    }

    public Comparator2(int kind) {
        this((byte) kind);
    }

    @Override
    public int compare(Object first, Object second) {
        Comment a = (Comment) ((Pair) first).getFirst();
        Comment b = (Comment) ((Pair) second).getFirst();
        return Boolean.compare(a.resolved, b.resolved);
    }
}
