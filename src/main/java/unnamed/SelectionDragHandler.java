/*
 * Drives a cursor drag on a SelectionController. onDragStart records where the drag begins by
 * converting the handle position through the current text layout. onDrag adds each movement delta,
 * converts the resulting point to a text offset, and collapses the selection to that offset,
 * reporting a new value only when the selection changes. onStop and onDone both clear the dragging
 * handle and position, which leaves the controller idle.
 */
package unnamed;

public final class SelectionDragHandler implements PendingResult {
    public final SelectionController handle;

    public SelectionDragHandler(SelectionController handle) {
        this.handle = handle;
    }

    @Override
    public final void onStop() {
        // onStop and onDone clear exactly the same state, so either one can end the gesture.
        SelectionController handle = this.handle;
        handle.setDraggingHandle(null);
        handle.setCurrentDragPosition(null);
    }

    @Override
    public final void onDone() {
        SelectionController handle = this.handle;
        handle.setDraggingHandle(null);
        handle.setCurrentDragPosition(null);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDragStart(long x, ErrorReporter errorReporter) {
        SelectionController handle = this.handle;
        // Starts from the handle position selected by true, passed through PointUtils.adjust.
        long handlePosition = PointUtils.adjust(handle.getHandlePosition(true));
        ViewModelState viewState = handle.state;
        // Without a state or a layout, nothing is recorded, so dragBeginPosition keeps its earlier
        // value.
        if (viewState != null) {
            TextLayout textLayout = viewState.layoutResult();
            if (textLayout != null) {
                long beginPosition = textLayout.toDecoration(handlePosition);
                handle.dragBeginPosition = beginPosition;
                handle.setCurrentDragPosition(new OffsetValue(beginPosition));
                // Resetting the distance makes the first onDrag position equal to the begin
                // position plus that drag's delta.
                handle.dragTotalDistance = 0L;
                handle.setDraggingHandle(HandleType.Cursor);
                handle.updateFloatingToolbar(false);
            }
        }
    }

    @Override
    public final void onDrag(long x) {
        SelectionController handle = this.handle;
        // The delta is added even when no layout is available, so the total keeps growing.
        handle.dragTotalDistance = OffsetValue.plus(handle.dragTotalDistance, x);
        ViewModelState viewState = handle.state;
        if (viewState != null) {
            TextLayout textLayout = viewState.layoutResult();
            if (textLayout != null) {
                // For example, a begin position of (10,20) with deltas (5,0) and (3,-2) gives
                // (18,18).
                long dragPosition = OffsetValue.plus(handle.dragBeginPosition, handle.dragTotalDistance);
                handle.setCurrentDragPosition(new OffsetValue(dragPosition));
                OffsetMapper offsetMapping = handle.offsetMapping;
                OffsetValue offsetValue = handle.getCurrentDragPosition();
                // getClass throws NullPointerException if no drag position is set.
                offsetValue.getClass();
                // The layout offset is converted back to an offset in the original text. The range
                // from that offset to itself is a collapsed cursor.
                int offset = offsetMapping.toOriginal(textLayout.offsetAt(offsetValue.packed, true));
                long newSelection = RangeUtils.range(offset, offset);

                // Staying within the same character sends no value change and fires no haptic.
                if (!TextConstants.same(newSelection, handle.currentValue().selection)) {
                    ViewModelState viewState2 = handle.state;
                    // Haptic feedback code 9 fires when there is no state or when touch mode is
                    // on.
                    if (viewState2 == null || ((Boolean) viewState2.touchMode.getValue()).booleanValue()) {
                        HapticsHandler hapticsHandler = handle.hapticFeedback;
                        if (hapticsHandler != null) {
                            ((HapticsImpl) hapticsHandler).perform(9);
                        }
                    }

                    handle.onValueChange.invoke(SelectionController.createValue(handle.currentValue().text, newSelection));
                    handle.lastSelection = new TextConstants(newSelection);
                }
            }
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public final void onCancel() {
    }
}
