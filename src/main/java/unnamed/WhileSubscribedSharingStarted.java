/*
 * Every instance is equal to every other: equals accepts any instance of the class, and hashCode
 * is the constant Integer.MIN_VALUE, which keeps the two consistent.
 */
package unnamed;

public final class WhileSubscribedSharingStarted {
    @Override
    public final boolean equals(Object other) {
        return other instanceof WhileSubscribedSharingStarted;
    }

    @Override
    public final int hashCode() {
        return Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return "SharingStarted.WhileSubscribed(" + 
               CollectionUtil.joinToString(
                   Collections2.listOf(new ReplayItem(2)), 
                   null, null, null, null, 63) + ")";
    }
}
