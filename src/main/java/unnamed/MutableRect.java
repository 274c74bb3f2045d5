/*
 * Mutable float rectangle whose edges start at zero and are changed in place by intersection and
 * translation.
 */
package unnamed;

public final class MutableRect {
   public float left = 0.0F;
   public float top = 0.0F;
   public float right = 0.0F;
   public float bottom = 0.0F;

   /**
    * Clips the rectangle in place to the given bounds. If the two rectangles don't overlap, the
    * edges cross, and isEmpty then reports true.
    */
   public final void intersect(float left, float top, float right, float bottom) {
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   public final boolean isEmpty() {
      float left = this.left;
      float right = this.right;
      // The non-short-circuit or checks both axes, and a zero width or zero height counts as
      // empty.
      return left >= right | this.top >= this.bottom;
   }

   // the offset packs x in the high and y in the low 32 bits
   public final void translate(long offset) {
      float x = Float.intBitsToFloat((int)(offset >> 32));
      // The mask keeps the low 32 bits. For example, x = 1f and y = 2f arrive as
      // 0x3F800000_40000000.
      float y = Float.intBitsToFloat((int)(offset & 4294967295L));
      this.left += x;
      this.top += y;
      this.right += x;
      this.bottom += y;
   }

   @Override
   public final String toString() {
      String left = Preconditions.formatFloat(this.left);
      String top = Preconditions.formatFloat(this.top);
      String right = Preconditions.formatFloat(this.right);
      String bottom = Preconditions.formatFloat(this.bottom);
      return StringFormat.builderOf("MutableRect(", left, ", ", top, ", ").append(right).append(", ").append(bottom).append(")").toString();
   }
}
