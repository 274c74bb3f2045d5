/*
 * Fills the accessibility node info for one view. After the base initialization, it hides the node
 * when owner.D.r is true and sets the parent to the nearest semantic ancestor. It then links
 * traversal-before and traversal-after targets taken from two maps keyed by the layout node id.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalAccessibilityDelegate extends d1 {
    public final wa node;
    public final n5 owner;
    public final o91 parentNode;
    public final n5 view;

    public TraversalAccessibilityDelegate(n5 owner, o91 parentNode, n5 view, wa node) {
        this.owner = owner;
        this.parentNode = parentNode;
        this.view = view;
        this.node = node;
    }

    @Override
    public final void b(View view, u1 info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        // Base initialization must run first, because the lines below override visibility, parent
        // and traversal on the same node info.
        this.f.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        n5 owner = this.owner;
        v5 semanticsModifier = owner.D;
        if (semanticsModifier.r()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        o91 layoutNode = this.parentNode;
        // Walk up to the nearest ancestor that carries semantics.
        o91 u = layoutNode.u();
        // Stops at the first ancestor whose K.c(8) is true; if the walk runs past the root, u ends
        // up null.
        while (true) {
            if (u == null) {
                u = null;
                break;
            } else if (u.K.c(8)) {
                break;
            } else {
                u = u.u();
            }
        }
        Integer valueOf = u != null ? u.g : null;
        int i = -1;
        // The root semantics id maps to -1, the same as having no ancestor: if the ancestor's g is
        // 5 and the root id f is 5, i stays -1; if g is 7, i becomes 7.
        if (valueOf == null || valueOf.intValue() != owner.getSemanticsOwner().a().f) {
            i = valueOf != null ? valueOf.intValue() : -1;
        }
        info.b = i;
        accessibilityNodeInfo.setParent(this.view, i);
        int i2 = layoutNode.g;
        // -1 means there is no entry, so nothing is linked before this node.
        int d = semanticsModifier.F.d(i2, -1);
        if (d != -1) {
            // Uses a resolved sa node when there is one; otherwise it links by the view and the
            // virtual id.
            sa target = yi2.A(this.node, d);
            if (target != null) {
                accessibilityNodeInfo.setTraversalBefore(target);
            } else {
                accessibilityNodeInfo.setTraversalBefore(this.view, d);
            }
            owner.d(i2, accessibilityNodeInfo, semanticsModifier.H);
        }
        int d2 = semanticsModifier.G.d(i2, -1);
        if (d2 != -1) {
            sa target2 = yi2.A(this.node, d2);
            if (target2 != null) {
                accessibilityNodeInfo.setTraversalAfter(target2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(this.view, d2);
            }
            owner.d(i2, accessibilityNodeInfo, semanticsModifier.I);
        }
    }
}
