/*
 * Merges a second map into the first, copying an immutable target first.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
   public static SharedMap mergeInto(Object target, Object other) {
      SharedMap result = (SharedMap) target;
      AbstractMap additions = (SharedMap) other;
      // Empty additions return the target itself. An immutable target is copied and left
      // untouched, while a mutable one is filled in place.
      if (!additions.isEmpty()) {
         if (!result.mutable) {
            result = result.copy();
         }

         result.ensureMutable();
         if (!additions.isEmpty()) {
            result.putAll(additions);
         }
      }

      return result;
   }
}
