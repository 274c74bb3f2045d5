/*
 * Turns each Android MotionEvent into a ye holding a list of k22 pointer records and a z12 gesture
 * type, keeping state between events. process is the entry point. It resets on tool or source
 * changes and on new gestures, assigns stable long ids through trackPointerStart, and builds one
 * record per pointer with buildPointer, or a single synthetic record for API 34 swipe and pinch
 * gestures. prunePointers then drops ids that are no longer present. Cancel and outside events
 * clear everything and yield null.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {

    /**
     * Maps each platform pointer id to an assigned long id. nextPointerId only ever grows, so a
     * platform id reused after its entry was removed gets a fresh id.
     */
    public final SparseLongArray pointerIds = new SparseLongArray();
    /**
     * Pointers marked here (mouse-tool downs and pointers hovering before a press) keep their id
     * when lifted, and buildPointer reports them with the retained flag.
     */
    public final SparseBooleanArray pointerButtons = new SparseBooleanArray();
    /**
     * Cleared and refilled on every process call before being passed to the ye.
     */
    public final ArrayList pointers = new ArrayList();
    public boolean stylusActive;
    public boolean penActive;
    public qt1 lastHoverPosition;
    public qt1 lastPressPosition;
    public boolean mouseActive;
    public boolean pressStarted;
    public final xg1 historyBuffer = new xg1();
    /**
     * Both start at -1, so the first single-pointer event never matches and always takes the
     * clearing path in updateToolState.
     */
    public int toolType = -1;
    public int sourceType = -1;
    public long nextPointerId;


    public final ye process(MotionEvent motionEvent, n5 view) {
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) take the else branch: all ids, marks, flags and
        // the last press position are dropped and null is returned.
        if (actionMasked != 3 && actionMasked != 4) {
            // Runs first so that a tool or source change clears the maps before this event's
            // pointers are registered.
            updateToolState(motionEvent);
            // ACTION_DOWN starts a fresh gesture and resets the flags. The exception is API 34+,
            // when the event is classified as a two-finger swipe (3) or a pinch (5); that state
            // carries over.
            if (actionMasked == 0 && (Build.VERSION.SDK_INT < 34 || (motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5))) {
                reset();
            }

            // Set by DOWN or POINTER_DOWN, pressStarted lets a later hover move be told apart from
            // hovering before any press.
            if (actionMasked == 0 || actionMasked == 5) {
                pressStarted = true;
            }

            boolean hoverEvent = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;

            // Hover enter, hover exit, and a hover move before any press also reset the flags,
            // with the same API 34 swipe and pinch exemption.
            if ((actionMasked == 9 || actionMasked == 10 || (actionMasked == 7 && !pressStarted))
                    && (Build.VERSION.SDK_INT < 34 || (motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5))) {
                reset();
            }

            // On API 34+ a two-finger-swipe classification turns mouseActive on and a pinch turns
            // it off; other classifications leave it as it was.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                if (motionEvent.getClassification() == 3) {
                    mouseActive = true;
                } else if (motionEvent.getClassification() == 5) {
                    mouseActive = false;
                }
            }

            // Registers the pointer going down or entering hover before buildPointer looks it up.
            trackPointerStart(motionEvent);
            boolean scrollEvent = actionMasked == 8;

            // Hovering before any press marks the action pointer as retained. For enter and move
            // events it also stores the raw screen position as lastPressPosition, which later
            // serves as a pinch anchor.
            if (hoverEvent && !pressStarted) {
                pointerButtons.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
                if (actionMasked == 7 || actionMasked == 9) {
                    float rawX = motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();
                    // x in the high 32 bits, y in the low 32 bits
                    long packedX = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                    lastPressPosition = new qt1(packedX);
                }
            }

            // Index of the pointer being lifted: 0 for ACTION_UP, the action index for
            // ACTION_POINTER_UP, and otherwise -1. That pointer is reported as not down.
            int upIndex = actionMasked != 1 ? (actionMasked != 6 ? -1 : motionEvent.getActionIndex()) : 0;

            ArrayList pointers = this.pointers;
            pointers.clear();
            boolean downEvent = motionEvent.getActionMasked() == 0;
            // On DOWN, stylusActive is set in two cases: API 34 classifies the event as a swipe or
            // a pinch, or no button is pressed and the source is SOURCE_MOUSE (8194) or
            // SOURCE_TOUCHPAD (1048584). buildPointer uses it when typing finger pointers.
            if (downEvent) {
                boolean stylusFlag;
                if (sdk < 34 || (motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5)) {
                    stylusFlag = false;
                } else {
                    stylusFlag = true;
                }

                boolean mouseFlag;
                if (motionEvent.getButtonState() == 0) {
                    if (motionEvent.isFromSource(8194)) {
                        mouseFlag = true;
                    } else {
                        mouseFlag = motionEvent.isFromSource(1048584);
                    }
                } else {
                    mouseFlag = false;
                }

                if (stylusFlag || mouseFlag) {
                    this.stylusActive = true;
                }
            }

            // A single synthetic pointer replaces the real ones for a two-finger swipe or while
            // mouseActive. A pinch qualifies too, either when it starts on DOWN with a stored
            // press position or when it continues while penActive is already set.
            boolean swipeFlag = sdk >= 34 && (motionEvent.getClassification() == 3 || mouseActive);
            boolean pinchFlag = sdk >= 34 && motionEvent.getClassification() == 5
                    && (motionEvent.getActionMasked() == 0 && lastPressPosition != null
                            || motionEvent.getActionMasked() != 0 && penActive);

            if (sdk >= 34 && (swipeFlag || pinchFlag)) {
                this.penActive = true;
                qt1 position;
                // When the second finger of a pinch lands, the anchor is the midpoint of the two
                // j21 readings on each axis; for example, 100 and 300 give 200.
                if (motionEvent.getActionMasked() == 5 && motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 2) {
                    float firstX = j21.a(motionEvent);
                    float centerX = (j21.u(motionEvent) + firstX) / 2.0f;
                    float firstY = j21.z(motionEvent);
                    float centerY = (j21.B(motionEvent) + firstY) / 2.0f;
                    long packedX = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    position = new qt1(packedX);
                    lastHoverPosition = position;
                } else if (motionEvent.getActionMasked() == 0 || (position = lastHoverPosition) == null) {
                    if (motionEvent.getClassification() == 5) {
                        qt1 touchDisk = lastPressPosition;
                        long pressPosition;
                        if (touchDisk != null) {
                            pressPosition = touchDisk.a;
                        } else {
                            float x = j21.a(motionEvent);
                            float y = j21.z(motionEvent);
                            pressPosition = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        }

                        position = new qt1(pressPosition);
                    } else {
                        float x = j21.a(motionEvent);
                        float y = j21.z(motionEvent);
                        long packedX = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        position = new qt1(packedX);
                    }

                    lastHoverPosition = position;
                }

                // The synthetic pointer always reads index 0 and is never reported as down.
                k22 pointer = buildPointer(view, motionEvent, position, 0, false);
                pointers.add(pointer);
            } else {
                this.penActive = false;

                int pointerCount = motionEvent.getPointerCount();
                for (int i = 0; i < pointerCount; i++) {
                    // A pointer counts as down unless this is a hover event, it is the pointer
                    // being lifted, or this is a scroll with no buttons held.
                    boolean isDown = !hoverEvent && i != upIndex && (!scrollEvent || motionEvent.getButtonState() != 0);

                    k22 p = buildPointer(view, motionEvent, null, i, isDown);

                    pointers.add(p);
                }
            }

            // Gesture type is Pan while mouseActive. Otherwise, on API 34, ambiguous (1), deep
            // press (2) and pinch (5) map to their z12 values, two-finger swipe (3) stays Pan, and
            // anything else becomes None. Before API 34 it is always None.
            z12 type = z12.Pan;
            if (!mouseActive) {
                if (Build.VERSION.SDK_INT >= 34) {
                    int classification = motionEvent.getClassification();
                    switch (classification) {
                        case 1:
                            type = z12.Ambiguous;
                            break;
                        case 2:
                            type = z12.DeepPress;
                            break;
                        case 3:
                            break;
                        case 5:
                            type = z12.Pinch;
                            break;
                        default:
                            type = z12.None;
                            break;
                    }
                } else {
                    type = z12.None;
                }
            }

            // ACTION_UP and hover exit end the gesture, but only after the pointers were built, so
            // those records saw this event's state. A hover exit classified as a two-finger swipe
            // keeps the state.
            boolean hoverExit = motionEvent.getActionMasked() == 10 && (Build.VERSION.SDK_INT < 34 || motionEvent.getClassification() != 3);

            if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3 || hoverExit) {
                reset();
            }

            // Pruning comes last so the lifted pointer still kept its id in the records just
            // built.
            prunePointers(motionEvent);
            motionEvent.getEventTime();

            return new ye(pointers, motionEvent, type, (byte) 21);
        } else {
            pointerIds.clear();
            pointerButtons.clear();
            reset();
            lastPressPosition = null;
            return null;
        }
    }

    public final k22 buildPointer(n5 view, MotionEvent motionEvent, qt1 rawPosition, int index, boolean down) {
        // Looks up the stable id and allocates the next one for a pointer not yet seen, so every
        // record has an id even for actions trackPointerStart ignores.
        int pointerId = motionEvent.getPointerId(index);
        int keyIndex = pointerIds.indexOfKey(pointerId);

        long id;
        if (keyIndex >= 0) {
            id = pointerIds.valueAt(keyIndex);
        } else {

            id = nextPointerId;
            nextPointerId = 1L + id;
            pointerIds.put(pointerId, id);
        }

        float pressure = motionEvent.getPressure(index);
        float localX = motionEvent.getX(index);
        float localY = motionEvent.getY(index);
        // The low word is masked so that a negative int from y's bits does not sign-extend over x;
        // every packed position in this class uses this layout.
        long downPosition = (long) Float.floatToRawIntBits(localX) << 32 | Float.floatToRawIntBits(localY) & 0xffffffffL;

        long screenPosition;
        long localPosition;
        // Screen position comes from the given anchor or from the raw coordinates. Per-index
        // getRawX and getRawY exist only from API 29, so older releases derive the screen position
        // from the local one through view.t instead of calling view.I.
        if (index == 0) {
            if (rawPosition != null) {
                screenPosition = rawPosition.a;
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = view.I(screenPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (rawPosition != null) {
                screenPosition = rawPosition.a;
            } else {
                float rawX = motionEvent.getRawX(index);
                float rawY = motionEvent.getRawY(index);
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = view.I(screenPosition);
        } else {
            screenPosition = view.t(downPosition);
            localPosition = downPosition;
        }

        // Tool type mapping: unknown (0) gives 0 and stylus (2) gives 3. Finger (1) gives 1 from a
        // touchscreen and 2 from a mouse or touchpad source, unless stylusActive is set without
        // penActive. Mouse (3) gives 2, eraser (4) gives 4, and anything else gives 0.
        int rawToolType = motionEvent.getToolType(index);
        int pointerType;
        if (rawToolType != 0) {
            pointerType = 2;
            if (rawToolType != 1) {
                if (rawToolType == 2) {
                    pointerType = 3;
                } else if (rawToolType != 3) {
                    pointerType = 4;
                    if (rawToolType != 4) {
                        pointerType = 0;
                    }
                }
            } else if (!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584) || stylusActive && !penActive) {
                pointerType = 1;
            }
        } else {
            pointerType = 0;
        }

        ArrayList history = new ArrayList(motionEvent.getHistorySize());

        int historySize = motionEvent.getHistorySize();
        for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
            float historyX = motionEvent.getHistoricalX(index, historyIndex);
            float historyY = motionEvent.getHistoricalY(index, historyIndex);
            // only finite coordinates are kept
            if ((Float.floatToRawIntBits(historyX) & 0x7fffffff) < 2139095040
                    && (Float.floatToRawIntBits(historyY) & 0x7fffffff) < 2139095040) {
                long historyPosition = (long) Float.floatToRawIntBits(historyX) << 32 | Float.floatToRawIntBits(historyY) & 0xffffffffL;
                int historySdk = Build.VERSION.SDK_INT;
                boolean historySwipe = historySdk >= 34 && (motionEvent.getClassification() == 3 || mouseActive);
                long timestamp = motionEvent.getHistoricalEventTime(historyIndex);
                float historyScale = motionEvent.getHistoricalAxisValue(52, index, historyIndex);
                // A non-positive pinch scale value on axis 52 falls back to 1, so a sample without
                // pinch data means no scaling.
                float historyScaleFactor = historyScale > 0.0f ? historyScale : 1.0f;
                long historyScrollDistance = 0L;
                // Scroll distance axes 50 and 51 are read only for two-finger swipes or while
                // mouseActive on API 34; otherwise the sample's distance stays 0.
                if (historySdk >= 29 && historySwipe) {
                    float scrollX = motionEvent.getHistoricalAxisValue(50, index, historyIndex);
                    float scrollY = motionEvent.getHistoricalAxisValue(51, index, historyIndex);
                    historyScrollDistance = (long) Float.floatToRawIntBits(scrollX) << 32 | Float.floatToRawIntBits(scrollY) & 0xffffffffL;
                }

                fx0 coalesced = new fx0(timestamp, historyPosition, historyScaleFactor, historyScrollDistance, historyPosition);

                history.add(coalesced);
            }
        }


        // For ACTION_SCROLL the delta packs AXIS_HSCROLL as x and negated AXIS_VSCROLL as y.
        // Adding 0.0f turns a -0.0 result into +0.0, so a zero vertical scroll packs as all-zero
        // bits.
        long scrollDelta = motionEvent.getActionMasked() == 8
                ? (long) Float.floatToRawIntBits(motionEvent.getAxisValue(10)) << 32 | Float.floatToRawIntBits(-motionEvent.getAxisValue(9) + 0.0f) & 0xffffffffL
                : 0L;

        float scaleFactor = 1.0f;
        int sdk = Build.VERSION.SDK_INT;
        // Scale factor for the current sample stays 1 unless API 29+ reports a pinch with a
        // positive value on axis 52.
        if (sdk >= 29 && motionEvent.getClassification() == 5) {
            float axisScale = motionEvent.getAxisValue(52, index);
            if (axisScale > 0.0f) {
                scaleFactor = axisScale;
            }
        }

        long scrollDistance = 0L;
        boolean swipe = sdk >= 34 && (motionEvent.getClassification() == 3 || mouseActive);
        if (sdk >= 29 && swipe) {
            float scrollX = motionEvent.getAxisValue(50, index);
            float scrollY = motionEvent.getAxisValue(51, index);
            scrollDistance = (long) Float.floatToRawIntBits(scrollX) << 32 | Float.floatToRawIntBits(scrollY) & 0xffffffffL;
        }

        // Passed on as the retained flag: whether this pointer is marked in pointerButtons.
        boolean retained = pointerButtons.get(motionEvent.getPointerId(index), false);
        return new k22(id, motionEvent.getEventTime(), screenPosition, localPosition, down, pressure, pointerType, retained, history, scrollDelta, scaleFactor, scrollDistance, downPosition);
    }

    public final void prunePointers(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // On UP or POINTER_UP the lifted pointer's id is forgotten unless it is marked retained.
        // If more ids remain than the event has pointers, every id not among the event's pointers
        // is removed; for example, ids for pointers {0, 1, 2} with an event holding {0, 2} lose 1.
        if (actionMasked == 1 || actionMasked == 6) {
            int actionIndex = motionEvent.getActionIndex();

            int removed = motionEvent.getPointerId(actionIndex);

            if (!pointerButtons.get(removed, false)) {
                pointerIds.delete(removed);
                pointerButtons.delete(removed);
            }
        }

        if (pointerIds.size() <= motionEvent.getPointerCount()) {
            return;
        }

        // Walks backwards because removeAt shifts later entries down, and a forward walk would
        // skip one entry after each removal.
        int stale = pointerIds.size() - 1;

        while (-1 < stale) {
            int keyAt = pointerIds.keyAt(stale);

            boolean found = false;
            int count = motionEvent.getPointerCount();
            int idx = 0;
            while (idx < count) {
                if (motionEvent.getPointerId(idx) != keyAt) {
                    idx++;
                    continue;
                }

                found = true;
                break;

            }

            if (!found) {
                pointerIds.removeAt(stale);

                pointerButtons.delete(keyAt);
            }

            stale--;
        }
    }

    /**
     * Clears only the gesture flags and the hover anchor; callers that start over clear
     * pointerIds, pointerButtons and lastPressPosition themselves.
     */
    public final void reset() {
        stylusActive = false;
        penActive = false;
        lastHoverPosition = null;
        mouseActive = false;
        pressStarted = false;
    }


    public final void trackPointerStart(MotionEvent motionEvent) {
        int startIndex;
        int pointerId;
        // For DOWN and POINTER_DOWN the action pointer gets the next id if it has none, and a
        // mouse tool (3) is also marked retained. For HOVER_ENTER, pointer 0 gets an id without
        // the mark. Other actions change nothing.
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 5) {
                startIndex = motionEvent.getActionIndex();
                pointerId = motionEvent.getPointerId(startIndex);
                if (pointerIds.indexOfKey(pointerId) < 0) {
                    pointerIds.put(pointerId, nextPointerId);

                    nextPointerId++;
                    if (motionEvent.getToolType(startIndex) == 3) {
                        pointerButtons.put(pointerId, true);
                    }
                }
            } else if (actionMasked == 9) {
                startIndex = motionEvent.getPointerId(0);
                pointerId = pointerIds.indexOfKey(startIndex);
                if (pointerId < 0) {
                    pointerIds.put(startIndex, nextPointerId);
                    nextPointerId++;
                }
            }
        } else {

            startIndex = motionEvent.getActionIndex();
            pointerId = motionEvent.getPointerId(startIndex);
            if (pointerIds.indexOfKey(pointerId) < 0) {
                pointerIds.put(pointerId, nextPointerId);

                nextPointerId++;
                if (motionEvent.getToolType(startIndex) == 3) {
                    pointerButtons.put(pointerId, true);
                }
            }
        }
    }

    public final void updateToolState(MotionEvent motionEvent) {
        // Only single-pointer events are checked. For sources other than mouse and touchpad, any
        // change of tool type or source clears all pointer state; a touchscreen finger followed by
        // a stylus therefore clears. For mouse and touchpad, state is kept when the source is
        // unchanged and the tool is the same, a mouse or a finger, and is cleared otherwise.
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (source != 8194 && source != 1048584) {
                if (toolType != this.toolType || source != this.sourceType) {
                    this.toolType = toolType;
                    this.sourceType = source;
                    pointerButtons.clear();
                    pointerIds.clear();
                    reset();
                    lastPressPosition = null;
                    return;
                }
            } else if (source == this.sourceType && (toolType == this.toolType || toolType == 3 || toolType == 1)) {
                return;
            } else {
                this.toolType = toolType;
                this.sourceType = source;
                pointerButtons.clear();
                pointerIds.clear();
                reset();
                this.lastPressPosition = null;
            }
        }
    }
}
