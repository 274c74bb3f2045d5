/*
 * Returns, as a Boolean, whether state.d equals mw1.Vertical; id 0 and every other id run the same
 * comparison, so id never changes the result.
 */
package unnamed;

public final class VerticalOrientationCheck implements xs0 {
   public final byte id;
   public final ng2 state;

   public VerticalOrientationCheck(ng2 state, byte id) {
      this.id = id;
      this.state = state;
   }

   @Override
   public final Object a() {
      byte id = this.id;
      ng2 state = this.state;
      boolean vertical;
      switch (id) {
         case 0:
            if (state.d == mw1.Vertical) {
               vertical = true;
            } else {
               vertical = false;
            }

            return vertical;
         default:
            if (state.d == mw1.Vertical) {
               vertical = true;
            } else {
               vertical = false;
            }

            return vertical;
      }
   }
}
