/*
 * Keeps a request's snapshot and the inputs of those children the filter accepts, in child order.
 */
package unnamed;

import java.util.List;

public final class FilteredIndex {
   public final AutofillSnapshot source;
   public final SessionCommitter accepted;

   public FilteredIndex(AutofillRequest request, EntryFilter filter) {
      this.source = request.snapshot;
      List children = AutofillRequest.childrenOf(4, request);
      // Capacity is the full child count, an upper bound on the accepted inputs.
      this.accepted = new SessionCommitter(children.size());
      int size = children.size();
      for (int index = 0; index < size; index++) {
         AutofillRequest child = (AutofillRequest) children.get(index);
         if (filter.accepts(child.input)) {
            this.accepted.add(child.input);
         }
      }
   }
}
