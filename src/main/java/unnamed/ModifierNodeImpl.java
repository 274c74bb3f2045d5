/*
 * The node of the copied scrollable element (ElementKey): it keeps the element's arguments, given
 * at creation and again by configure on each update. The running app scrolls with foundation's own
 * scrollable node; this copy only holds what the element passes.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ModifierNodeImpl extends ModifierNode {
    public Object overscroll;
    public Object flingBehavior;
    public SharedEventBus interactionSource;
    public Orientation orientation;
    public KeyValue state;
    public Object bringIntoView;
    public boolean enabled;
    public boolean reverseDirection;

    public ModifierNodeImpl(Object overscroll, Object flingBehavior, SharedEventBus interactionSource, Orientation orientation,
            KeyValue state, Object bringIntoView, boolean enabled, boolean reverseDirection) {
        configure(overscroll, flingBehavior, interactionSource, orientation, state, bringIntoView, enabled, reverseDirection);
    }

    public void configure(Object overscroll, Object flingBehavior, SharedEventBus interactionSource, Orientation orientation,
            KeyValue state, Object bringIntoView, boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.bringIntoView = bringIntoView;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
