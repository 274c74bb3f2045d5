/*
 * Wraps a colour-producing function as an element that creates gk nodes and later pushes its
 * function into an existing node.
 */
package unnamed;

final class ColorElement extends gm1 {
    public final it0 colorProducer;

    public ColorElement(it0 colorProducer) {
        this.colorProducer = colorProducer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorElement)) {
            return false;
        }
        it0 function = ((ColorElement) obj).colorProducer;
        // Equality is by identity of the function, matching hashCode, so a new lambda instance
        // counts as a different element.
        if (this.colorProducer == function) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.colorProducer.hashCode();
    }

    @Override
    public final bm1 g() {
        return new gk(this.colorProducer);
    }

    @Override
    public final void h(bm1 bm) {
        gk node = (gk) bm;
        it0 function = node.t = this.colorProducer;
        // Only a node whose f.s is set asks its coordinator to apply the new function; otherwise
        // only t is updated.
        if (node.f.s) {
            es1 coordinator = ResourceStrings.N(node, 2).A;
            if (coordinator != null) {
                coordinator.E1(function, true);
            }
        }
    }
}
