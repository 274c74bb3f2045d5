/*
 * Surface factory bound to one EGL context and attribute list, both wrapped in a handler at
 * construction. Each createRenderer call returns a new, separate session.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;

public final class EglRenderer implements SurfaceFactory {
   public static final int DEFAULT_FLAGS;
   public final AutofillHandler renderer;

   static {
      DEFAULT_FLAGS = 0;
      new AutofillHandler((byte) 10);
   }

   public EglRenderer(EGLContext context, int[] attributes) {
      EGLSurface surface = EGL14.EGL_NO_SURFACE;
      this.renderer = new AutofillHandler(context, attributes);
   }

   @Override
   public final EglSession createRenderer() {
      Object state = this.renderer.state;
      return new EglSession();
   }
}
