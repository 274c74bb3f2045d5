/*
 * Token wrapping one double, compared by value.
 */
package unnamed;

public final class DoubleValue implements Token {
   public final double value;

   public DoubleValue(double value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DoubleValue)) {
         return false;
      }
      DoubleValue that = (DoubleValue) other;
      // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which keeps equals
      // consistent with Double.hashCode.
      return Double.compare(this.value, that.value) == 0;
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "N(v=" + this.value + ")";
   }
}
