/*
 * Keeps a request's snapshot and the inputs of those children the filter accepts, in child order.
 * A copy of Compose UI's SemanticsNodeCopy: the snapshot is the node's unmerged semantics
 * configuration, the inputs are child ids, and the filter is the map of current nodes by id.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.util.List;

public final class FilteredIndex {
   public final SemanticsConfiguration source;
   public final MutableIntSet accepted;

   public FilteredIndex(AutofillRequest request, IntObjectMap filter) {
      this.source = request.semantics.getUnmergedConfig$ui();
      List children = AutofillRequest.childrenOf(4, request);
      // Capacity is the full child count, an upper bound on the accepted inputs.
      this.accepted = new MutableIntSet(children.size());
      int size = children.size();
      for (int index = 0; index < size; index++) {
         AutofillRequest child = (AutofillRequest) children.get(index);
         if (filter.containsKey(child.id)) {
            this.accepted.add(child.id);
         }
      }
   }
}
