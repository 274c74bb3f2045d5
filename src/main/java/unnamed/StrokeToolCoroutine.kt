/*
 * Runs one whole pointer gesture on the whiteboard canvas, from the first finger or stylus down
 * until every pointer is lifted, and turns it into the action of the effective tool. The down
 * event sets up per-tool state on the shared WhiteboardState. The event loop then feeds
 * single-pointer moves to that tool and commits or fires the tool's action on release. A second
 * pointer ends the tool action once and switches the rest of the gesture to pan and zoom.
 * Tap-style tools act only when the pointer's total travel stays under 12 px.
 */
package unnamed

import android.graphics.PointF
import android.graphics.RectF
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToLong

/**
 * Must run inside a pointerInput block. It returns after one gesture, so the caller is expected to
 * call it again for the next one. The three float listeners get the screen coordinates of a short
 * tap. pointerFlow and emojiFlow are read once, at touch-down.
 */
suspend fun AwaitPointerEventScope.strokeToolCoroutine(
    editor: WhiteboardState,
    selectionHandler: (RallaliaElement) -> Unit,
    shapeListener: (Float, Float) -> Unit,
    eraserListener: (Float, Float) -> Unit,
    laserListener: (Float, Float) -> Unit,
    pointerFlow: State<Boolean>,
    emojiFlow: State<() -> Unit>,
) {
    val strokePoints = editor.currentStrokePoints
    val down = awaitFirstDown()

    // When this flag is set, the gesture never reaches a tool. The current emojiFlow lambda runs
    // once, and every later change is consumed until no pointer is pressed.
    if (pointerFlow.value) {
        // Consume the whole gesture until every pointer is released.
        emojiFlow.value()
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            event.changes.forEach { it.consume() }
            if (event.changes.none { it.pressed }) return
        }
    }

    // A finger touch switches to selection when the setting is on and the current tool allows it.
    val fingerSelect = Settings.fingerSelects &&
        down.type == PointerType.Touch &&
        fingerSelectTools.contains(editor.getActiveTool())
    // Read-only mode forces HAND, whatever the active tool or the finger-select setting.
    val toolType = if (editor.isReadOnly()) {
        ToolType.HAND
    } else if (fingerSelect) {
        ToolType.SELECT
    } else {
        editor.getActiveTool()
    }
    val startPosition = down.position
    // Holds the latest single-pointer position. The release handlers for shapes use it as the end
    // point, while tap handlers use startPosition.
    var position = startPosition
    // 0: move the selection, 1: resize the selection, 2: pan (nothing selected)
    var selectMode = 0
    var tappedSelected = false
    // Sum of |dx|+|dy| over all single-pointer moves, in screen px. It is what separates a tap
    // (under 12) from a drag.
    var travel = 0f
    // Set once a second pointer lands. After that, moves only pan and zoom, and release does
    // nothing but return.
    var gestureCancelled = false

    when (toolType.ordinal) {
        1 -> {
            val x = position.x
            val y = position.y
            // AwaitPointerEventScope is a Density, so 28.dp becomes pixels at the screen's
            // density. Both line handles and corners use this hit radius.
            val handleRadius = 28.dp.toPx()
            var resizing = false
            val selected = editor.getSelectedObject()
            if (selected != null) {
                val geometry = selected.model
                if (!editor.isReadOnly() && selected.isSelectable()) {
                    editor.resizeAnchorX = null
                    val selectionRect = editor.getSelectionBounds()
                    // Distance from the touch to the nearest selection corner, or MAX_VALUE when
                    // there is no rect. A line handle wins only if it is within the radius and
                    // closer than every corner, so small lines can still be resized by their
                    // corners.
                    val cornerDistance = if (selectionRect != null) {
                        listOf(
                            Pair(selectionRect.left, selectionRect.top),
                            Pair(selectionRect.right, selectionRect.top),
                            Pair(selectionRect.right, selectionRect.bottom),
                            Pair(selectionRect.left, selectionRect.bottom),
                        ).minOf { hypot(it.first - x, it.second - y) }
                    } else {
                        Float.MAX_VALUE
                    }
                    var onLineHandle = false
                    val handles = editor.getSelectedObjectsBounds()
                    if (handles != null) {
                        val nearest = handles.indices.minBy { hypot(handles[it].x - x, handles[it].y - y) }
                        val distance = hypot(handles[nearest].x - x, handles[nearest].y - y)
                        if (distance <= handleRadius && distance < cornerDistance) {
                            // Index 0 is treated as the line's start handle. The anchor is the x
                            // bound at the other end: right bound for the start, left bound for
                            // the end.
                            val isStart = nearest == 0
                            editor.resizeFromLeft = isStart
                            editor.resizeAnchorX = if (isStart) geometry.transformedBounds.right else geometry.transformedBounds.left
                            editor.transientObjectState.value = selected
                            onLineHandle = true
                            resizing = true
                        }
                    }
                    // Corner resize is tried only when no line handle was grabbed. The screen rect
                    // is read again so that the corner index can be matched to the world bounds in
                    // the same clockwise order.
                    if (!onLineHandle) {
                        val rect = editor.getSelectionBounds()
                        if (rect != null) {
                            val corners = listOf(
                                Pair(rect.left, rect.top),
                                Pair(rect.right, rect.top),
                                Pair(rect.right, rect.bottom),
                                Pair(rect.left, rect.bottom),
                            )
                            val nearest = corners.indices.minBy {
                                hypot(corners[it].first - x, corners[it].second - y)
                            }
                            if (hypot(corners[nearest].first - x, corners[nearest].second - y) <= handleRadius) {
                                val bounds = geometry.transformedBounds
                                val worldCorners = listOf(
                                    Pair(bounds.left, bounds.top),
                                    Pair(bounds.right, bounds.top),
                                    Pair(bounds.right, bounds.bottom),
                                    Pair(bounds.left, bounds.bottom),
                                )
                                // Resizing is anchored at the opposite corner.
                                val opposite = worldCorners[(nearest + 2) % 4]
                                editor.scaleAnchor = Pair(opposite.first.toDouble(), opposite.second.toDouble())
                                // The diagonal length in world units, floored at 0.001 so it stays
                                // positive even for zero-size bounds.
                                editor.scaleStartDistance = max(
                                    0.001,
                                    hypot(
                                        (worldCorners[nearest].first - opposite.first).toDouble(),
                                        (worldCorners[nearest].second - opposite.second).toDouble(),
                                    ),
                                )
                                editor.transientObjectState.value = selected
                                resizing = true
                            }
                        }
                    }
                }
            }
            if (resizing) {
                selectMode = 1
            } else {
                // Not a resize, so the touch hit-tests with a 24 px tolerance and selects whatever
                // it finds, or clears the selection. The pending drag offset is reset as well.
                val previousId = editor.getSelectedId()
                val hit = editor.findObjectAt(position.x, position.y, 24f)
                editor.setSelectedId(hit?.elementId)
                editor.offsetXState.value = 0f
                editor.offsetYState.value = 0f
                // True only when the touch landed on the object that was already selected. For
                // example, previous id "a" and a hit on "a" gives true, while a first tap on "a"
                // gives false. On release this decides whether selectionHandler fires.
                tappedSelected = previousId != null && previousId == editor.getSelectedId()
                // Nothing hit means mode 2, so the drag pans the canvas. A hit means mode 0, so
                // the drag moves the object.
                selectMode = if (editor.getSelectedId() == null) 2 else 0
            }
        }
        2, 3, 4, 5 -> {
            val x = position.x
            val y = position.y
            if (!editor.isReadOnly()) {
                // Each stroke gets a fresh id. The point buffer is cleared and seeded with the
                // down position in world coordinates, so even a tap leaves one point.
                val strokeId = UUID.randomUUID().toString()
                editor.currentStrokeId = strokeId
                strokePoints.clear()
                val worldX = editor.viewport.toWorldX(x)
                val worldY = editor.viewport.toWorldY(y)
                strokePoints.add(PointF(worldX, worldY))
                val active = editor.getActiveTool()
                // Any active tool outside the four stroke tools is recorded as PEN. This keeps
                // strokeTool always one of those four.
                editor.strokeTool = if (active != ToolType.PEN && active != ToolType.PENCIL &&
                    active != ToolType.PENCIL_COLOR && active != ToolType.HATCH
                ) {
                    ToolType.PEN
                } else {
                    editor.getActiveTool()
                }
                // Peers get the stroke id, colour and width before any points arrive. Nothing is
                // sent when syncChannel is null.
                editor.eventListener?.send(
                    buildJsonObject {
                        put("id", strokeId)
                        put("color", ColorUtils.s(editor.strokeColorState.intValue))
                        put("width", editor.getStrokeWidth())
                        put("soft", false)
                    },
                    "stroke:start",
                )
                editor.bumpRevision()
            }
        }
        7 -> {
            // A fresh list collects what this erase gesture removes, so the whole gesture becomes
            // one undo entry on release.
            editor.erasedObjects = ArrayList()
            editor.eraseAt(position.x, position.y)
        }
        11, 12 -> {
            val x = position.x
            val y = position.y
            if (!editor.isReadOnly()) {
                // The start point is snapped in world space, and any old preview is dropped so the
                // first move builds a new shape.
                editor.shapeStart = editor.snapToGrid(editor.viewport.toWorldX(x), editor.viewport.toWorldY(y))
                editor.shapeDraft = null
            }
        }
        18, 19 -> {
            val x = position.x
            val y = position.y
            // Keep the previous trail under a fresh key so it can fade out on its own.
            val trails = editor.strokePoints
            // The user's own trail is moved to a key made of "self#" and the first 6 characters of
            // a random UUID. This frees selfTrailKey for the new trail.
            val trail = trails.remove(editor.selfKey)
            if (trail != null) {
                val key = UUID.randomUUID().toString()
                trails["self#" + key.take(6)] = trail
            }
            editor.laserAt(x, y)
        }
    }

    while (true) {
        // Main pass, so any handler reading the Final pass sees the changes consumed at the bottom
        // of this loop.
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.filter { it.pressed }

        // All pointers are up, so the tool commits or fires its action. Every path leaves the
        // function here, including those where a tap tool moved too far and so does nothing.
        if (pressed.isEmpty()) {
            if (!gestureCancelled) {
                when (toolType.ordinal) {
                    1 -> {
                        // A handle drag started at touch-down is committed, and move handling is
                        // skipped.
                        if (selectMode == 1) {
                            editor.commitTransient(true)
                            return
                        }
                        // The drag offset and snap flags are read before they are cleared, because
                        // the commit below needs them.
                        val selected = editor.getSelectedObject()
                        val dragX = editor.getOffsetX()
                        val dragY = editor.getOffsetY()
                        val snappedX = editor.snappedX
                        val snappedY = editor.snappedY
                        editor.offsetXState.value = 0f
                        editor.offsetYState.value = 0f
                        editor.snapGuides.value = emptyList()
                        editor.snappedX = false
                        editor.snappedY = false
                        if (!editor.isReadOnly() && selected != null) {
                            val geometry = selected.model
                            if (!selected.isLocked() && (dragX != 0f || dragY != 0f)) {
                                // dragOffset is kept in screen pixels, so dividing by scale gives
                                // world units. For example, 40 px at scale 2 is 20 world units.
                                val dx = dragX / editor.viewport.scale
                                val dy = dragY / editor.viewport.scale
                                // The moved top-left is snapped to the grid, and the gap is added
                                // to the offset. If snapToGrid turned a left of 113 into 110, the
                                // x move would be dx + (110 − 113), that is dx − 3. An axis
                                // already aligned to a guide keeps its raw offset.
                                val snapped = editor.snapToGrid(geometry.transformedBounds.left + dx, geometry.transformedBounds.top + dy)
                                // Axes already snapped to a guide keep their offset.
                                val moved = selected.moveBy(
                                    if (!snappedX) dx + (snapped.x - (geometry.transformedBounds.left + dx)) else dx,
                                    if (!snappedY) dy + (snapped.y - (geometry.transformedBounds.top + dy)) else dy,
                                )
                                // The undo entry stores the object's JSON from before the move, so
                                // it must be built before replaceObject.
                                editor.recordHistory(listOf(ReplacedObject(selected.props)))
                                editor.putObject(moved)
                                editor.sendEvent(buildJsonObject { put("object", moved.props) }, "object:update")
                                editor.bumpRevision()
                            }
                        }
                        // Checks run in order, so handleObjectTap is called only for a short tap.
                        // selectionHandler fires only when that call returns false and the tap hit
                        // the object that was already selected.
                        if (travel < 12f && !editor.handlePollTap(startPosition.x, startPosition.y) && tappedSelected) {
                            val current = editor.getSelectedObject()
                            if (current != null) {
                                selectionHandler(current)
                            }
                        }
                    }
                    2, 3, 4, 5 -> {
                        editor.finishStroke(true)
                        return
                    }
                    // Ordinals 6, 8, 9, 14 and 15 act only on a short tap, at the down position.
                    // With 12 px or more of travel, control falls through to the final return.
                    6 -> if (travel < 12f) {
                        editor.fillAt(startPosition.x, startPosition.y)
                        return
                    }
                    // The undo entry is pushed only if something was erased. The list is then
                    // reset either way.
                    7 -> {
                        if (editor.erasedObjects.isNotEmpty()) {
                            editor.recordHistory(editor.erasedObjects)
                        }
                        editor.erasedObjects = ArrayList()
                        return
                    }
                    8 -> if (travel < 12f) {
                        shapeListener(startPosition.x, startPosition.y)
                        return
                    }
                    9 -> if (travel < 12f) {
                        eraserListener(startPosition.x, startPosition.y)
                        return
                    }
                    11, 12 -> {
                        // Uses the last single-pointer position as the shape's end point.
                        editor.finishShape(position.x, position.y, true)
                        return
                    }
                    13 -> if (travel < 12f) {
                        val x = startPosition.x
                        val y = startPosition.y
                        if (!editor.isReadOnly()) {
                            // The sticker font size keeps about 64 px × baseScale on screen, with
                            // a floor of 28 world units. For example, baseScale 1 at scale 2 gives
                            // 32, while at scale 4 it would be 16 and becomes 28.
                            val size = max(28.0, (editor.density * 64.0 / editor.viewport.scale).roundToLong().toDouble())
                            val emoji = Settings.stickerEmoji
                            val worldX = editor.viewport.toWorldX(x).toDouble()
                            // The text is offset left and up by 0.6 × size, so the glyph sits
                            // roughly centred on the tap.
                            val half = 0.6 * size
                            val top = editor.viewport.toWorldY(y) - half
                            val id = WhiteboardState.newUuid()
                            val properties = ShapeFactory.`createText$default`(
                                ShapeFactory.INSTANCE,
                                emoji,
                                worldX - half,
                                top,
                                size,
                                "rgb(0,0,0)",
                                null, 0.0, "i-text", null, null,
                                "Apple Color Emoji, Segoe UI Emoji, Noto Color Emoji, sans-serif",
                                null, 0x2DD0,
                            ).props
                            properties["rallaliaId"] = JsonPrimitive(id)
                            properties["rallaliaType"] = JsonPrimitive("sticker")
                            properties["data"] = JsonObject(
                                mapOf(
                                    "rallaliaType" to JsonPrimitive("sticker"),
                                    "emoji" to JsonPrimitive(emoji),
                                    "rallaliaId" to JsonPrimitive(id),
                                ),
                            )
                            // In read-only mode this block is skipped, and the gesture ends at the
                            // final return.
                            editor.addObject(RallaliaElement(JsonObject(properties)))
                            return
                        }
                    }
                    14 -> if (travel < 12f) {
                        laserListener(startPosition.x, startPosition.y)
                        return
                    }
                    15 -> if (travel < 12f) {
                        val x = startPosition.x
                        val y = startPosition.y
                        val gridSize = 3
                        if (!editor.isReadOnly()) {
                            val origin = editor.snapToGrid(editor.viewport.toWorldX(x), editor.viewport.toWorldY(y))
                            val id = WhiteboardState.newUuid()
                            // Each cell is 120 × 44 world units in group-local coordinates. The
                            // text is inset by 8 on each side, which gives a width of 104 = 120 −
                            // 2·8.
                            val cellHeight = 44.0
                            // 3x3 grid; the first row holds the column headers.
                            val cells = buildList {
                                for (row in 0 until 3) {
                                    val cellY = row * 44.0
                                    for (col in 0 until 3) {
                                        val cellX = col * 120.0
                                        add(
                                            ShapeFactory.`createRect$default`(
                                                ShapeFactory.INSTANCE,
                                                cellX,
                                                cellY,
                                                120.0,
                                                44.0,
                                                if (row == 0) "#e7f2ec" else "#ffffff",
                                                "#1a2420",
                                                1.0,
                                                0.0, null, 0x380,
                                            ),
                                        )
                                        // Only row 0 gets a label, formatted with the 1-based
                                        // column number. The other cells get empty text boxes.
                                        val label = if (row == 0) Res.format("\u041a\u043e\u043b %@", col + 1) else ""
                                        add(
                                            ShapeFactory.`createText$default`(
                                                ShapeFactory.INSTANCE,
                                                label,
                                                cellX + 8.0,
                                                cellY + 8.0,
                                                14.0,
                                                "#1a2420",
                                                null, 0.0, "textbox", 104.0, null,
                                                "DM Sans, sans-serif",
                                                null, 0x29D0,
                                            ),
                                        )
                                    }
                                }
                            }
                            // Metadata for the table group: size, cell dimensions, and one row
                            // height per row, all equal to cellHeight.
                            val data = mapOf(
                                "rows" to JsonPrimitive(gridSize),
                                "cols" to JsonPrimitive(gridSize),
                                "cellW" to JsonPrimitive(120.0),
                                "cellH" to JsonPrimitive(cellHeight),
                                "rowHeights" to JsonArray(List(3) { JsonPrimitive(cellHeight) }),
                            )
                            // The group is placed at the grid-snapped tap point. It is then added,
                            // selected, and the tool switches to SELECT so it can be edited at
                            // once.
                            val group = ShapeFactory.groupWidgets(
                                cells,
                                data,
                                "table",
                                Bounds2(origin.x.toDouble(), origin.y.toDouble()),
                                id,
                                false,
                            )
                            val table = RallaliaElement(group)
                            editor.addObject(table)
                            editor.setSelectedId(table.elementId)
                            editor.activeToolState.value = ToolType.SELECT
                            return
                        }
                    }
                    18, 19 -> {
                        editor.flushLaser()
                        return
                    }
                    else -> {}
                }
            }
            return
        }

        // Two or more pointers are down. The cancellation block runs once per gesture, and the
        // pan/zoom below runs on every such event.
        if (pressed.size >= 2) {
            if (!gestureCancelled) {
                // A second finger cancels the current tool action and turns the gesture into pan/zoom.
                if (toolType == ToolType.PEN || toolType == ToolType.PENCIL ||
                    toolType == ToolType.PENCIL_COLOR || toolType == ToolType.HATCH
                ) {
                    // The false flag passed to finishStroke, finishResize and finishDrawing is the
                    // same argument a normal release passes as true.
                    editor.finishStroke(false)
                }
                if (toolType == ToolType.LASER || toolType == ToolType.EPHEMERAL) {
                    editor.flushLaser()
                }
                // Erasures made before the second finger are still kept as one undo entry.
                if (toolType == ToolType.ERASER) {
                    if (editor.erasedObjects.isNotEmpty()) {
                        editor.recordHistory(editor.erasedObjects)
                    }
                    editor.erasedObjects = ArrayList()
                }
                // The drag preview and snap guides are cleared without committing a move. A handle
                // resize is ended with false.
                if (toolType == ToolType.SELECT) {
                    editor.offsetXState.value = 0f
                    editor.offsetYState.value = 0f
                    editor.snapGuides.value = emptyList()
                    editor.snappedX = false
                    editor.snappedY = false
                    if (selectMode == 1) {
                        editor.commitTransient(false)
                    }
                }
                if (toolType == ToolType.SHAPE || toolType == ToolType.ARROW) {
                    editor.finishShape(0f, 0f, false)
                }
                gestureCancelled = true
            }
            val centroid = event.calculateCentroid(true)
            val currentCentroid = event.calculateCentroid(true)
            // Pan is the centroid's shift since the previous event. It is zero when the centroid
            // is undefined.
            val pan = if (currentCentroid == Offset.Unspecified) {
                Offset.Zero
            } else {
                currentCentroid - event.calculateCentroid(false)
            }
            val currentSize = event.calculateCentroidSize(true)
            val previousSize = event.calculateCentroidSize(false)
            // Zoom is the ratio of the current pointer spread to the previous one, so a spread
            // going from 100 to 110 px gives 1.1. If either spread is zero, zoom falls back to 1.
            val zoom = if (currentSize != 0f && previousSize != 0f) currentSize / previousSize else 1f
            val zoomed = editor.viewport.zoomedAt(zoom, centroid.x, centroid.y)
            // The viewport is first zoomed about the centroid, then the pan shift is added to its
            // offset.
            editor.setViewport(zoomed.copy(offsetX = zoomed.offsetX + pan.x, offsetY = zoomed.offsetY + pan.y))
        } else if (!gestureCancelled) {
            // Exactly one pointer is pressed in this branch. Moves after a cancellation are
            // ignored until all fingers lift.
            val change = pressed.single()
            val delta = change.positionChange()
            position = change.position
            travel = abs(delta.y) + abs(delta.x) + travel
            when (toolType.ordinal) {
                0 -> editor.panBy(delta.x, delta.y)
                1 -> when (selectMode) {
                    1 -> editor.resizeTransient(position.x, position.y)
                    2 -> editor.panBy(delta.x, delta.y)
                    else -> {
                        // The offset is measured from the gesture start, not per event, so
                        // dragOffset always holds the total drag.
                        val dx = position.x - startPosition.x
                        val dy = position.y - startPosition.y
                        val selected = editor.getSelectedObject()
                        if (selected != null) {
                            val geometry = selected.model
                            if (!selected.isLocked() && !geometry.transformedBounds.isEmpty) {
                                val scale = editor.viewport.scale
                                val moved = RectF(geometry.transformedBounds)
                                moved.offset(dx / scale, dy / scale)
                                // The snap threshold is 20 screen px converted to world units.
                                // Targets come from snapTargets, which is given the selected
                                // object's id.
                                val snap = SnapGuides.find(moved, editor.nearbyBounds(selected.elementId), 20f / scale, true)
                                val snapDy = snap.dy
                                editor.snapGuides.value = snap.guides
                                val snapDx = snap.dx
                                editor.snappedX = snapDx != 0f
                                editor.snappedY = snapDy != 0f
                                // The world-space snap correction is scaled back to screen px and
                                // added to the raw drag. For example, at scale 2 with dx 30 and
                                // snap.dx 1.5, the offset is 33.
                                editor.offsetXState.value = snapDx * scale + dx
                                editor.offsetYState.value = snapDy * scale + dy
                            } else {
                                // Locked objects and objects with empty bounds skip snapping and
                                // just follow the raw offset.
                                editor.offsetXState.value = dx
                                editor.offsetYState.value = dy
                            }
                        }
                    }
                }
                2, 3, 4, 5 -> {
                    val x = position.x
                    val y = position.y
                    val strokeId = editor.currentStrokeId
                    if (strokeId != null) {
                        val point = PointF(editor.viewport.toWorldX(x), editor.viewport.toWorldY(y))
                        val last = strokePoints.lastOrNull()
                        // Skip points closer than 0.8px on screen to the previous one.
                        if (last == null || !(hypot(last.x - point.x, last.y - point.y) * editor.viewport.scale < 0.8f)) {
                            strokePoints.add(point)
                            val now = System.currentTimeMillis()
                            // Point sync runs at most once every 36 ms. Points added in between
                            // are still stored locally and included in the next send.
                            if (now - editor.lastTouchTime >= 36L) {
                                editor.lastTouchTime = now
                                // Send at most about 64 points, always including the latest one.
                                val step = max(1, strokePoints.size / 64)
                                val sampled = ArrayList((strokePoints.indices step step).map { strokePoints[it] })
                                if (sampled.last() != strokePoints.last()) {
                                    sampled.add(strokePoints.last())
                                }
                                editor.eventListener?.send(
                                    buildJsonObject {
                                        put("id", strokeId)
                                        put(
                                            "points",
                                            buildJsonArray {
                                                for (sample in sampled) {
                                                    add(
                                                        buildJsonObject {
                                                            put("x", sample.x)
                                                            put("y", sample.y)
                                                        },
                                                    )
                                                }
                                            },
                                        )
                                    },
                                    "stroke:points",
                                )
                            }
                            editor.sendCursor(x, y)
                            editor.bumpRevision()
                        }
                    }
                }
                7 -> editor.eraseAt(position.x, position.y)
                11, 12 -> {
                    val x = position.x
                    val y = position.y
                    val start = editor.shapeStart
                    if (start != null) {
                        val end = editor.snapToGrid(editor.viewport.toWorldX(x), editor.viewport.toWorldY(y))
                        val preview = editor.shapeDraft
                        // Reusing the preview's id keeps one shape id for the whole drag. Only the
                        // first move creates a new UUID.
                        val shapeId = if (preview != null) preview.elementId else UUID.randomUUID().toString()
                        editor.shapeDraft = editor.createShape(start, end, shapeId)
                        editor.sendCursor(x, y)
                        editor.bumpRevision()
                    }
                }
                18, 19 -> editor.laserAt(position.x, position.y)
            }
        }

        // Only events that don't end the gesture reach here. Every change is consumed, both
        // pan/zoom and tool moves.
        event.changes.forEach { it.consume() }
    }
}

/**
 * The drawing tools that a finger does not draw with while "Рисовать только стилусом" is on: a
 * finger then selects and pans ("Палец двигает доску и выбирает объекты"); tap tools keep working.
 */
private val fingerSelectTools = setOf(
    ToolType.PEN, ToolType.PENCIL, ToolType.PENCIL_COLOR, ToolType.HATCH, ToolType.FILL, ToolType.ERASER,
    ToolType.SHAPE, ToolType.ARROW, ToolType.LASER, ToolType.EPHEMERAL,
)
