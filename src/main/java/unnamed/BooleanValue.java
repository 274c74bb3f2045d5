/*
 * Exposes a fixed boolean as read-only state; getValue returns it boxed.
 */
package unnamed;

public final class BooleanValue implements ReadOnlyState {
   public final boolean value;

   public BooleanValue(boolean value) {
      super();
      this.value = value;
   }

   @Override
    public final Object getValue() {
      return this.value;
   }
}
