/*
 * Iterable view over a group in a GroupTable, identified by table, index and anchor. Two sets are
 * equal when they share the same table instance and index and have equal anchors. hashCode
 * combines the same three values. Each call to iterator creates a new GroupIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SegmentSet implements GroupSource, Iterable, MappedMarker {
   public final GroupTable table;
   public final int index;
   public final GroupAnchor anchor;

   public SegmentSet(GroupTable table, int index, GroupContext context, GroupAnchor anchor) {
      this.table = table;
      this.index = index;
      this.anchor = anchor;
   }

   @Override
   public final boolean equals(Object other) {
      boolean notSegmentSet = false;
      boolean mismatch = false;
      boolean result;
      if (other instanceof SegmentSet) {
         SegmentSet set = (SegmentSet)other;
         result = mismatch;
         if (set.index == this.index) {
            result = mismatch;
            // The table is compared by reference, while the anchor is compared with equals.
            if (set.table == this.table) {
               result = mismatch;
               if (set.anchor.equals(this.anchor)) {
                  result = true;
               }
            }
         }
      } else {
         result = notSegmentSet;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For example, index 2 gives (tableHash + 62) * 31 + anchorHash, consistent with equals.
      return this.anchor.hashCode() + (this.table.hashCode() + this.index * 31) * 31;
   }

   @Override
   public final Iterator iterator() {
      GroupAnchor anchor = this.anchor;
      GroupTable table = this.table;
      int index = this.index;
      return new GroupIterator(table, index, null, anchor);
   }
}
