/*
 * The block a GraphicsLayer copy records its content with (kind 24): it runs the layer's current
 * draw block on the draw scope it is given.
 */
package unnamed;

public final class OutlineCallback implements Function {
    public final Object owner;
    public final byte kind;

    public OutlineCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        return ((GraphicsLayer) this.owner).drawBlock.invoke(scope);
    }
}
