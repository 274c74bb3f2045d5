/*
 * Holds text and reports index ranges through a single reused two-element array.
 */
package unnamed;

public abstract class TextRange {
   public String text;
   public final int[] indices = new int[2];

   public abstract int[] getStart(int offset);

   public abstract int[] getEnd(int offset);

   /**
    * Returns null when either bound is negative or both are equal. Otherwise it fills the shared
    * array, so rangeOf(2, 5) gives {2, 5}, and the next call overwrites that array.
    */
   public final int[] rangeOf(int start, int end) {
      if (start >= 0 && end >= 0 && start != end) {
         int[] indices = this.indices;
         indices[0] = start;
         indices[1] = end;
         return indices;
      }

      return null;
   }

   public final String getText() {
      String text = this.text;
      if (text == null) {
         BoolUtils.throwUninitialized("text");
         throw null;
      }

      return text;
   }
}
