/*
 * Computes a vertical menu position from two alignments applied to an anchor and to the menu
 * height, and gives value equality, hashing and text over that pair of alignments.
 */
package unnamed;

public final class VerticalPosition implements PositionProvider {
   public final Shape menuAlignment;
   public final Shape anchorAlignment;

   public VerticalPosition(Shape menuAlignment, Shape anchorAlignment) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
   }

   @Override
   public final int calculatePosition(AnchorBounds anchor, long size, int menuHeight) {
      // The result is the anchor offset, plus the anchor alignment's point within the anchor
      // height, minus the menu alignment's point within menuHeight. Both alignments are measured
      // from 0.
      return anchor.offset + this.anchorAlignment.align(0, anchor.height()) + -this.menuAlignment.align(0, menuHeight);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VerticalPosition)) {
         return false;
      } else {
         VerticalPosition position = (VerticalPosition)other;
         // Two positions are equal only when both alignments are equal; the order matters, so
         // swapped alignments do not compare equal.
         if(!this.menuAlignment.equals(position.menuAlignment) || !this.anchorAlignment.equals(position.anchorAlignment)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two bias values, menu first, multiplied by 31.
      return Float.hashCode(this.menuAlignment.bias) * 31 + Float.hashCode(this.anchorAlignment.bias);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Vertical(menuAlignment=");
      builder.append(this.menuAlignment);
      builder.append(", anchorAlignment=");
      builder.append(this.anchorAlignment);
      builder.append(')');
      return builder.toString();
   }
}
