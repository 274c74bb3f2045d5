/*
 * Modifier node that, on a particular pointer event kind in the main pass, marks its back state
 * pending and pushes a shape into the current ShapeProvider. The shape is undone when the event
 * ends the state, or when the node is detached or reset. The shape comes from an ancestor
 * BackHandlerNode that a visitor finds, if that node has one, and from this node otherwise. The
 * node also reports fixed insets while it has an owner.
 */
package unnamed;

import java.util.List;

public abstract class BackHandlerNode extends ModifierNode implements PointerInputNode, PaddingProvider, ScopeCallback {

    public boolean isBackPending;
    public BackOwner owner;
    public ShapeHolder shape;

    public BackHandlerNode(ShapeHolder shapeHolder, BackOwner backOwner) {
        this.owner = backOwner;
        this.shape = shapeHolder;
    }

    @Override
    public final void onDetach() {
        resetBackState();
    }

    @Override
    public final void onPointerEvent(PointerEventBatch pointerEventBatch, DispatcherType dispatcherType, long time) {
        // Only the Main pass is handled, and the first change whose type passes shouldHandleKey
        // decides the outcome. Kind 4 marks the state pending and dispatches it, kind 5 resets it,
        // and any other kind ends handling.
        if (dispatcherType == DispatcherType.Main) {
            List list = pointerEventBatch.changes;
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    return;
                }
                if (shouldHandleKey(((PointerEvent) list.get(i)).type)) {
                    byte kind = pointerEventBatch.kind;
                    if (kind != 4) {
                        if (kind == 5) {
                            resetBackState();
                            return;
                        }
                        return;
                    } else {
                        isBackPending = true;
                        dispatchBackPressed();
                        break;
                    }
                }
                i++;
            }
        }
    }

    public final void updateShapeFromParent() {
        ParserRef parserRef = new ParserRef();
        // The visitor leaves the node it picks in parserRef; that node's shape is used when
        // present, and this node's own shape otherwise.
        BaseObject.visitAncestors(this, new KeyLambda(parserRef, (byte) 12));
        BackHandlerNode backHandlerNode = (BackHandlerNode) parserRef.value;
        ShapeHolder shapeHolder;
        if (backHandlerNode == null || (shapeHolder = backHandlerNode.shape) == null) {
            shapeHolder = this.shape;
        }
        applyShape(shapeHolder);
    }

    public void applyShape(ShapeHolder shapeHolder) {
        // The shape is written into the ShapeProvider currently provided at this node; when there
        // is none, nothing happens.
        ShapeProvider shapeProvider = (ShapeProvider) MathUtils.currentValueOf(this, LocalsHolder.localShapeProvider);
        if (shapeProvider != null) {
            ((ShapeCarrier) shapeProvider).shape = shapeHolder;
        }
    }

    public final void dispatchBackPressed() {
        // The flag starts true and the subtree visit may clear it; the shape is applied only if
        // the flag is still true afterwards.
        BooleanHolder booleanHolder = new BooleanHolder();
        booleanHolder.value = true;
        BaseObject.visitSubtree(this, new ResetLambda(booleanHolder));
        if (booleanHolder.value) {
            updateShapeFromParent();
        }
    }

    /**
     * Returns false only for types 3 and 4; every other type is handled.
     */
    public boolean shouldHandleKey(int keyCode) {
        return (keyCode == 3 || keyCode == 4) ? false : true;
    }

    public final void resetBackState() {
        // Only a pending state is undone, and the flag is cleared first, so repeated calls do
        // nothing. When the node is attached, an ancestor found by the visitor re-applies its
        // shape; without such an ancestor, the provider's shape is set to null.
        if (isBackPending) {
            isBackPending = false;
            if (isAttached) {
                ParserRef parserRef = new ParserRef();
                BaseObject.visitAncestors(this, new SuspendFunction2Lambda(parserRef, (byte) 2));
                BackHandlerNode backHandlerNode = (BackHandlerNode) parserRef.value;
                if (backHandlerNode != null) {
                    backHandlerNode.updateShapeFromParent();
                    return;
                }
                applyShape(null);
            }
        }
    }

    @Override
    public final void onReset() {
        resetBackState();
    }

    @Override
    public final long getInsets() {
        // With an owner, insets of 10, 40, 10 and 40 are converted to pixels by the layout node's
        // density and packed; without one, all four are 0.
        if (this.owner != null) {
            Density density = ResourceStrings.requireLayoutNode(this).density;
            return InsetPacking.pack(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
        }
        return InsetPacking.pack(0, 0, 0, 0);
    }
}
