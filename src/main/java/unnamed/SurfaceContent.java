/*
 * Stores a set of surface arguments and passes them to qn2.a when invoked with a composer,
 * returning Unit.INSTANCE. The incoming change flags are only unboxed, and Broadcast.N(1) is passed in
 * their place.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.material3.SliderColors;

public final class SurfaceContent implements AnimateFn {
   public final float width;
   public final AnimationCallback brush;
   public final Modifier modifier;
   public final boolean enabled;
   public final gz shape;
   public final ActionCallback onClick;
   public final SliderColors contentColors;
   public final un1 border;
   public final short elevation;

   /**
    * The changed argument is not stored; elevation is narrowed to a short.
    */
   public SurfaceContent(float width, AnimationCallback brush, Modifier modifier, boolean enabled, gz shape, ActionCallback onClick, SliderColors contentColors, un1 border, int changed, int elevation) {
      this.width = width;
      this.brush = brush;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.onClick = onClick;
      this.contentColors = contentColors;
      this.border = border;
      // Only the low 16 bits survive the cast, so 70000 becomes 4464.
      this.elevation = (short)elevation;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposerCore composer = (ComposerCore)composerArg;
      ((Integer)changedArg).getClass();
      int updatedChanged = Broadcast.N(1);
      qn2.a(this.width, this.brush, this.modifier, this.enabled, this.shape, this.onClick, this.contentColors, this.border, composer, updatedChanged, this.elevation);
      return Unit.INSTANCE;
   }
}
