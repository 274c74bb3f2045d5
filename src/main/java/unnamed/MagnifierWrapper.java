/*
 * Adapts the platform Magnifier to MagnifierController, unpacking and packing two 32-bit values in
 * one long.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierController {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(long center, long unused, float unused2) {
        // The long packs x's float bits in its high 32 bits and y's in its low 32 bits; the other
        // arguments are ignored.
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) (center & 4294967295L));
        this.magnifier.show(x, y);
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long getSize() {
        int w2 = this.magnifier.getWidth();
        int h2 = this.magnifier.getHeight();
        // Width goes in the high 32 bits and height in the low 32, masked so it cannot
        // sign-extend.
        return ((long) w2 << 32) | (h2 & 4294967295L);
    }

    public final void update() {
        this.magnifier.update();
    }
}
