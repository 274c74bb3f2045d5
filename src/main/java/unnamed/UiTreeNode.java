/*
 * A layout node of the copied ui code (LayoutNode), with what ArithmeticPredicate kinds 1 to 3 set
 * on it: the modifier, the composition locals (and from them the density, the layout direction
 * and the view configuration) and the measure policy, and the invalidations that follow.
 */
package unnamed;

import android.view.View;

public class UiTreeNode implements UiNodeApi {
    public UiTreeNode parent;
    /** The view that owns the node tree (set on a root). */
    public View ownerView;
    public final NodeSequence nodes = new NodeSequence();
    public LocalMap localMap;
    public NodeDirection direction;
    public ModifierChain modifier;
    public FontFamilyResolver density;
    public NodeConfiguration configuration;
    public NodePolicy policy;
    public boolean layerInvalid;
    public boolean measureInvalid;

    public UiTreeNode getParentNode() {
        return parent;
    }

    public void setModifier(ModifierChain modifier) {
        this.modifier = modifier;
    }

    public void setFontFamilyResolver(FontFamilyResolver density) {
        if (this.density != density) {
            this.density = density;
            invalidateMeasurements();
            invalidateLayer();
        }
    }

    public void setConfiguration(NodeConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setPolicy(NodePolicy policy) {
        if (this.policy != policy) {
            this.policy = policy;
            invalidateMeasurements();
        }
    }

    /** The direction changed: the node must be measured and drawn again. */
    public void onDirectionChanged() {
        invalidateMeasurements();
        invalidateLayer();
    }

    public void invalidateLayer() {
        layerInvalid = true;
    }

    public void invalidateMeasurements() {
        measureInvalid = true;
    }
}
