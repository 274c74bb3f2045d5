/*
 * Modifier node that draws by handing the first object stored in the clip scope to the canvas; one
 * shared instance is created with arguments 0, 1 and 1.
 */
package unnamed;

public final class PaintNode extends ModifierNodeBase {

    public static final PaintNode INSTANCE = new PaintNode(0, 1, 1);

    @Override
    public final void draw(final ClipScope clipScope, final DrawParams drawParams, final LayoutInfoState layoutDirection, final Canvas2 canvas, final DrawInfo drawInfo) {
        canvas.accept((StoredValue) clipScope.getObject(0));
    }

    public PaintNode(int first, int second, int third) {
        super(first, second, third);
    }
}
