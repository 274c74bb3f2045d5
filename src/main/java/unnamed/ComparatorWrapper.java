/*
 * Wraps a comparator and breaks its ties by a rule chosen by kind.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class ComparatorWrapper implements Comparator {
   public final byte kind;
   public final Comparator comparator;

   public ComparatorWrapper(Comparator comparator, byte kind) {
      this.kind = kind;
      this.comparator = comparator;
   }

   @Override
    public final int compare(Object p1, Object p2) {
      byte kind = this.kind;
      Comparator comparator = this.comparator;
      int result;
      switch (kind) {
         case 0:
            // Kind 0 orders ties by the pair's key in reverse, since p2's key is compared to p1's.
            result = ((Comparator2)comparator).compare(p1, p2);
            if (result == 0) {
               result = ((Comparable)((Comment)((Pair)p2).getFirst()).createdAt).compareTo(((Comment)((Pair)p1).getFirst()).createdAt);
            }
            break;
         case 1:
            // Kind 1 orders ties by z-index, then by order when the z-indices are equal.
            result = comparator.compare(p1, p2);
            if (result == 0) {
               LayoutNode first = ((AutofillRequest)p1).node;
               LayoutNode second = ((AutofillRequest)p2).node;
               if (first.zIndex() == second.zIndex()) {
                  result = BoolUtils.compareInts(first.order(), second.order());
               } else {
                  result = Float.compare(first.zIndex(), second.zIndex());
               }
            }
            break;
         default:
            // For other kinds the wrapped comparator must itself be a ComparatorWrapper, and ties
            // order by ascending id; ids 3 and 7 give a negative result.
            result = ((ComparatorWrapper)comparator).compare(p1, p2);
            if (result == 0) {
               result = Integer.valueOf(((AutofillRequest)p1).id).compareTo(Integer.valueOf(((AutofillRequest)p2).id));
            }
      }

      return result;
   }
}
