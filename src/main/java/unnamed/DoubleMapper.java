/*
 * Adapts a Function into a DoubleUnaryOperator: the double is boxed and passed to the mapper, and
 * the Number it returns is unboxed. The mapper must be a SupplierHolder, or the cast fails.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleMapper implements DoubleUnaryOperator {
   public final byte kind;
   public final Function mapper;

   public DoubleMapper(Function mapper, byte kind) {
      this.kind = kind;
      this.mapper = mapper;
   }

   @Override
    public final double applyAsDouble(double value) {
      byte kind = this.kind;
      SupplierHolder function = (SupplierHolder)this.mapper;
      switch (kind) {
         case 0:
            return ((Number)function.invoke(value)).doubleValue();
         default:
            return ((Number)function.invoke(value)).doubleValue();
      }
   }
}
