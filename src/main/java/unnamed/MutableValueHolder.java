/*
 * Keeps two observable states created with the same initial value; i and u read and write the
 * primary one, while l reads the secondary one, which no method here changes.
 */
package unnamed;

public final class MutableValueHolder extends b40 {
   public final jy1 primaryState;
   public final jy1 secondaryState;

   public MutableValueHolder(Object initialValue) {
      super((byte)3);
      this.primaryState = kj2.h(initialValue);
      this.secondaryState = kj2.h(initialValue);
   }

   @Override
   public final Object i() {
      return this.primaryState.getValue();
   }

   @Override
   public final Object l() {
      return this.secondaryState.getValue();
   }

   @Override
   public final void u(Object value) {
      this.primaryState.setValue(value);
   }
}
