/*
 * Turns blur-behind on or off for given window layout parameters and sets the requested radius on
 * them.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowBlur {
    public static final WindowBlur instance = new WindowBlur();

    // Flag 4 is FLAG_BLUR_BEHIND; it is only set while a positive radius is requested.
    public final void setBlurBehind(WindowManager.LayoutParams layoutParams, int i) {
        if (i > 0) {
            layoutParams.flags |= 4;
        } else {
            // -5 equals ~4, so only that bit is cleared and all other flags are kept.
            layoutParams.flags &= -5;
        }
        layoutParams.setBlurBehindRadius(i);
    }
}
