/*
 * Iterates the entries nested under one entry of a tn2 table, which stores five ints per entry in
 * f; equal ranges share a table and an index, which matches hashCode.
 */
package unnamed;

import java.util.Iterator;

public final class SlotRange implements u40, Iterable, g71 {
   public final tn2 table;
   public final int index;
   public final int expectedModCount;

   public SlotRange(tn2 table, int index, int expectedModCount) {
      this.table = table;
      this.index = index;
      this.expectedModCount = expectedModCount;
   }

   public final boolean equals(Object other) {
      return other instanceof SlotRange
              && ((SlotRange)other).index == this.index
              && ((SlotRange)other).expectedModCount == this.expectedModCount
              && ((SlotRange)other).table == this.table;
   }

   public final int hashCode() {
      return this.table.hashCode() * 31 + this.index;
   }

   public final Iterator iterator() {
      tn2 table = this.table;
      // If the table's change count differs from the one captured at construction, vn2.e is called
      // before anything is read.
      if (table.m != this.expectedModCount) {
         vn2.e();
      }

      table.h(this.index);
      int start = this.index + 1;
      // The entry's fourth int is added to index: index 4 with f[23] equal to 3 gives the range 5
      // to 7.
      int end = table.f[this.index * 5 + 3] + this.index;
      return new gw0(table, start, end);
   }
}
