/*
 * Modifier element carrying a key, an orientation, two flags and an optional event bus. create
 * builds a ModifierNodeImpl from these values and update reconfigures an existing node with the
 * same values, leaving the same argument slots null. equals and hashCode cover all five fields, so
 * two elements with equal values compare as equal.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

final class ElementKey extends ModifierNodeElement {
    public final KeyValue key;
    public final Orientation mode;
    public final SharedEventBus extra;
    public final boolean enabled;
    public final boolean focused;

    public ElementKey(KeyValue keyValue, Orientation orientation, boolean enabled, boolean focused, SharedEventBus sharedEventBus) {
        this.key = keyValue;
        this.mode = orientation;
        this.enabled = enabled;
        this.focused = focused;
        this.extra = sharedEventBus;
    }

    @Override
    public final ModifierNode create() {
        // Arguments are passed in the same order as in update, so a created node and an updated
        // node end up configured alike.
        return new ModifierNodeImpl(null, null, this.extra, this.mode, this.key, null, this.enabled, this.focused);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ModifierNodeImpl) modifierNode).configure(null, null, this.extra, this.mode, this.key, null, this.enabled, this.focused);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        // Mixes the same five fields that equals compares, so equal elements hash the same. A null
        // extra adds 0.
        int combined = StringFormat.hashWithBoolean(StringFormat.hashWithBoolean((this.mode.hashCode() + hashCode) * 961, 31, this.enabled), 961, this.focused);
        SharedEventBus sharedEventBus = this.extra;
        return (combined + (sharedEventBus != null ? sharedEventBus.hashCode() : 0)) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ElementKey) {
            ElementKey elementKey = (ElementKey) obj;
            // The orientation is compared by identity. The key and extra are compared with the
            // null-tolerant BoolUtils.equal.
            if (BoolUtils.equal(this.key, elementKey.key) && this.mode == elementKey.mode && this.enabled == elementKey.enabled && this.focused == elementKey.focused && BoolUtils.equal(this.extra, elementKey.extra)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
