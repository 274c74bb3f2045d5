/*
 * The scroll state of a lazy list in the copied foundation code, with what its drag handler
 * (DispatchFunction2 kind 0) uses: the scroll not yet applied (pendingScroll), whether a drag ran,
 * the current layout (receiverState, a Receiver) and the last one kept for prefetch, the
 * direction, the node to remeasure, the pending-update state, and the listener told of each
 * applied scroll.
 */
package unnamed;

import androidx.compose.runtime.State;

public abstract class Reader {
    public PointerTarget pointerTarget;
    public boolean notifyDrag;
    public float pendingScroll;
    public boolean dragged;
    public State receiverState;
    public boolean reversed;
    public Receiver lastReceiver;
    public UiTreeNode layoutNode;
    public MutableState pending;

    public abstract boolean canScrollUp();

    public abstract boolean canScrollDown();

    /** Applies a layout that already holds the scroll. */
    public abstract void dispatch(Receiver receiver, boolean reversed, boolean visibleItemsStayedTheSame);

    public abstract DragListener listener();

    /** The layout the listener hears about when the list must be measured again. */
    public abstract Receiver fallbackReceiver();
}
