/*
 * The EGL connection the copied WebRTC EglRenderer keeps: the shared context and config attributes
 * it was made with (state), or a constant kind.
 */
package unnamed;

import android.opengl.EGLContext;

public final class AutofillHandler {
    public final Object state;
    public final int[] attributes;

    public AutofillHandler(byte kind) {
        this.state = kind;
        this.attributes = null;
    }

    public AutofillHandler(EGLContext context, int[] attributes) {
        this.state = context;
        this.attributes = attributes;
    }
}
