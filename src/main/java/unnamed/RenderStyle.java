/*
 * The callback DrawingUtils.drawNode passes on to ImageLoader for images that are still loading.
 * Kind 3 draws into an export bitmap, which is drawn once: a late image has nothing to refresh.
 */
package unnamed;

import kotlin.Unit;

public final class RenderStyle implements Task2 {
    public final byte kind;

    public RenderStyle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
