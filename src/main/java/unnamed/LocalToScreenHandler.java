/*
 * Adapts a node's screen mapping into a one-argument callback. It receives a Mat4 and lets the
 * currently active node transform the matrix's values array in place. If no node is active, or the
 * active node is not attached, the matrix is left unchanged.
 */
package unnamed;

public final class LocalToScreenHandler extends BaseHandler implements Callback {
    public final InputNode node;

    public LocalToScreenHandler(InputNode node) {
        super(1, CommentParser.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] matrix = ((Mat4) obj).values;
        // The active node is read once, so the null check and the attached check test the same
        // instance.
        NodeHandle legacyPlatformTextInputNode = (NodeHandle) this.node.activeNode.getValue();

        if (legacyPlatformTextInputNode != null) {
            NodeHandle attachedNode = legacyPlatformTextInputNode.isAttached() ? legacyPlatformTextInputNode : null;

            if (attachedNode != null) {
                attachedNode.mapToScreen(matrix);
            }
        }
        return UnitValue.INSTANCE;
    }
}
