/*
 * Renders one whiteboard frame onto the native canvas behind the draw scope. It draws a
 * screen-space grid or dot background, then every visible board element, the cached strokes, the
 * pending object and the stroke in progress under the viewport's translate-and-scale transform.
 * Last come the screen-space snap guides, the selection box with its handles, and the remote user
 * markers. All positions come from the WhiteboardState and its Viewport, read after flushRevision,
 * and every element draw goes through DrawingUtils with one shared CallAction. The constructor
 * only stores paints and flags; h does all the work and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import kotlin.Unit;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.State;

public final class PageBackgroundDrawer implements it0 {

    public final WhiteboardState document;
    public final String backgroundStyle;
    /**
     * Shared by grid lines and dots; the "lines" branch sets its stroke width to 1 on this same
     * instance, and that width stays set for later frames.
     */
    public final Paint lineStrokePaint;
    public final Paint guidePaint;
    /**
     * When false, the markers built from the document's pendingRequests are not drawn at all.
     */
    public final boolean showUserMarkers;
    /**
     * Its value is compared with each element's elementId in h; a match is either skipped or drawn
     * with its text emptied.
     */
    public final to1 toolState;
    public final Paint selectionPaint;
    public final Paint handleFillPaint;
    public final Paint handleStrokePaint;
    public final Paint markerPaint;
    public final Paint markerTextPaint;


    public PageBackgroundDrawer(WhiteboardState document, String backgroundStyle, Paint lineStrokePaint, Paint guidePaint, boolean showUserMarkers, to1 toolState, Paint selectionPaint, Paint handleFillPaint, Paint handleStrokePaint, Paint markerPaint, Paint markerTextPaint) {
        this.document = document;
        this.backgroundStyle = backgroundStyle;
        this.lineStrokePaint = lineStrokePaint;
        this.guidePaint = guidePaint;
        this.showUserMarkers = showUserMarkers;
        this.toolState = toolState;
        this.selectionPaint = selectionPaint;
        this.handleFillPaint = handleFillPaint;
        this.handleStrokePaint = handleStrokePaint;
        this.markerPaint = markerPaint;
        this.markerTextPaint = markerTextPaint;
    }

    @Override
    public final Object h(Object obj) {
        fi0 drawScope = (fi0) obj;
        WhiteboardState document = this.document;
        // Runs before strokePoints, the viewport and the object lists are read, so everything
        // below works from the state as it is after this call.
        document.observeRevision();
        ArrayList strokePoints = document.currentStrokePoints;
        ViewportState viewport = document.getViewport();
        Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.H().l());
        float scale = viewport.scale;
        float currentX = viewport.offsetX;
        float currentY = viewport.offsetY;
        float density = drawScope.b();
        // Grid spacing in screen pixels: Preferences.gridSpacing gets the zoom divided by density,
        // and the next line multiplies its result back by scale. If it returned 40 at scale 1.5,
        // lines would be 60 px apart.
        float maxDimension = Preferences.gridSpacing(scale / density);
        float dpPerMeter = maxDimension * scale;
        String backgroundStyle = this.backgroundStyle;
        Paint paint = this.lineStrokePaint;
        // drawScope.d() packs the width into the high 32 bits and the height into the low 32 bits
        if (l2.i(backgroundStyle, "lines")) {
            paint.setStrokeWidth(1.0f);

            // Starting at offsetX modulo the spacing makes the grid follow panning without
            // iterating from zero. With offsetX 130 and spacing 50 the first vertical line is at x
            // 30, then 80 and 130. An offset of -130 gives -30, whose line falls just off-screen,
            // and the next one lands at 20.
            float currentX2 = currentX % dpPerMeter;

            float currentY2;
            // Vertical lines continue while x is below the horizontal extent decoded from the high
            // half of drawScope.d().
            for (currentY2 = currentX2; currentY2 < Float.intBitsToFloat((int)(drawScope.d() >> 32)); currentY2 += dpPerMeter) {

                nativeCanvas.drawLine(currentY2, 0.0f, currentY2, Float.intBitsToFloat((int)(drawScope.d() & 0xffffffffL)), paint);
            }

            // Horizontal lines use the same modulo start on offsetY and stop at the vertical
            // extent from the low half.
            float lineY = currentY % dpPerMeter;
            while (lineY < Float.intBitsToFloat((int)(drawScope.d() & 0xffffffffL))) {
                nativeCanvas.drawLine(0.0f, lineY, Float.intBitsToFloat((int)(drawScope.d() >> 32)), lineY, paint);
                lineY = lineY + dpPerMeter;
            }
        } else if (l2.i(backgroundStyle, "dots")) {
            // Dots sit on the same lattice as the lines: rows start at offsetY modulo spacing, and
            // each row restarts its columns at offsetX modulo spacing.
            float currentY2 = currentY % dpPerMeter;

            while (currentY2 < Float.intBitsToFloat((int)(drawScope.d() & 0xffffffffL))) {
                float currentX3 = currentX % dpPerMeter;

                float currentY3 = currentX3;
                while (currentY3 < Float.intBitsToFloat((int)(drawScope.d() >> 32))) {

                    // A fixed screen-pixel radius, so dots do not grow with zoom; they use
                    // lineStrokePaint with whatever stroke width it currently has.
                    float radius = 1.6f;
                    nativeCanvas.drawCircle(currentY3, currentY2, radius, paint);
                    currentY3 = currentY3 + dpPerMeter;
                }

                currentY2 = currentY2 + dpPerMeter;
            }
        }

        // The screen's top-left and bottom-right corners are mapped to world space; elements whose
        // transformed bounds fail DrawingUtils.overlapsOrEmpty against that rectangle are skipped.
        float minX = viewport.toWorldX(0.0f);

        // visible area in world coordinates
        RectF rect = new RectF(minX, viewport.toWorldY(0.0f), viewport.toWorldX(Float.intBitsToFloat((int)(drawScope.d() >> 32))), viewport.toWorldY(Float.intBitsToFloat((int)(drawScope.d() & 0xffffffffL))));

        CallAction action = new CallAction(document, (byte)17);
        // The canvas translates first and scales second, so the offset stays in screen pixels and
        // a world point p lands at p × scale + offset, the same mapping the grid uses. Everything
        // up to the matching restore is drawn in world units.
        nativeCanvas.save();
        nativeCanvas.translate(currentX, currentY);
        nativeCanvas.scale(scale, scale);
        ArrayList objects = document.objects;
        int size = objects.size();
        int i = 0;
        while (i < size) {
            RallaliaElement element = (RallaliaElement)objects.get(i);
            boolean output1 = DrawingUtils.reduceGrays;
            ShapeHitTester model = element.model;
            String objId = element.elementId;
            RectF bounds = model.getTransformedBounds();
            boolean overlaps = DrawingUtils.overlapsOrEmpty(bounds, rect);
            if (!overlaps) {
                i++;
                continue;
            }

            // Being edited takes precedence over being selected: a non-sticky edited element is
            // skipped, and a sticky one is drawn from a copy whose text is set to "".
            String activelyEditedId = (String) this.toolState.getValue();
            if (objId.equals(activelyEditedId)) {
                if (!element.isSticky()) {
                    i++;
                    continue;
                }

                RallaliaElement editedElement = element.withText("");
                // If withText returns null, the edited sticky draws nothing this frame.
                if (editedElement != null) {
                    DrawingUtils.drawNode(nativeCanvas, editedElement.model, 1.0f, action);
                }

                i++;
                continue;
            }

            RallaliaElement transientElement = document.getTransientObject();
            String selectedId = document.getSelectedId();
            // While the document has a transient object, the selected element is drawn from that
            // object instead of its stored model.
            if (objId.equals(selectedId) && transientElement != null) {
                DrawingUtils.drawNode(nativeCanvas, transientElement.model, 1.0f, action);

                i++;
                continue;
            }

            String selectedId2 = document.getSelectedId();
            // The document offset is divided by scale because the canvas is already scaled. An
            // offset of 20 at scale 2 translates by 10 world units, which is 20 screen pixels. The
            // save/restore pair keeps the shift from reaching later elements.
            if (objId.equals(selectedId2) && (document.getOffsetX() != 0.0f || document.getOffsetY() != 0.0f)) {
                nativeCanvas.save();
                nativeCanvas.translate(document.getOffsetX() / scale, document.getOffsetY() / scale);
                DrawingUtils.drawNode(nativeCanvas, model, 1.0f, action);
                nativeCanvas.restore();
                i++;
                continue;
            }

            DrawingUtils.drawNode(nativeCanvas, model, 1.0f, action);
            i++;
        }


        // Cached strokes, the pending object and the live stroke are drawn after all elements, so
        // they appear on top, and they are still inside the world transform.
        Collection cachedObjects = document.objectCache.values();
        for (Stroke stroke : (Iterable<Stroke>)cachedObjects) {
            boolean output1 = DrawingUtils.reduceGrays;
            DrawingUtils.drawSmoothPolyline(nativeCanvas, stroke.points, stroke.color, stroke.strokeWidth);
        }

        RallaliaElement pendingObject = document.shapeDraft;
        if (pendingObject != null) {
            boolean output1 = DrawingUtils.reduceGrays;
            DrawingUtils.drawNode(nativeCanvas, pendingObject.model, 1.0f, action);
        }

        // The stroke in progress uses the current tool colour and the scaled stroke width; an
        // empty point list draws nothing.
        if (!strokePoints.isEmpty()) {
            boolean output1 = DrawingUtils.reduceGrays;
            DrawingUtils.drawSmoothPolyline(nativeCanvas, strokePoints, document.getToolColor(), document.getScaledStrokeWidth());
        }

        // After this restore the canvas is back in screen pixels, so the overlays below convert
        // world positions themselves through toScreenX and toScreenY.
        nativeCanvas.restore();
        State transformOverlays = document.snapGuides;
        List<SnapGuide> transformOverlaysList = (List<SnapGuide>)transformOverlays.getValue();
        for (SnapGuide overlay : transformOverlaysList) {
            float worldCoord = overlay.position;
            boolean vertical = overlay.vertical;
            // A non-vertical guide becomes a horizontal line across the full width at its screen
            // y; a vertical guide spans the full height at its screen x.
            if (!vertical) {
                float coordY = viewport.toScreenY(worldCoord);

                nativeCanvas.drawLine(0.0f, coordY, Float.intBitsToFloat((int)(drawScope.d() >> 32)), coordY, this.guidePaint);
                continue;
            }


            float coordX = viewport.toScreenX(worldCoord);
            float height = Float.intBitsToFloat((int)(drawScope.d() & 0xffffffffL));
            nativeCanvas.drawLine(coordX, 0.0f, coordX, height, this.guidePaint);
        }

        RallaliaElement selectedObject2 = document.getSelectedObject();
        if (selectedObject2 != null) {
            // The selection rectangle is drawn after the restore, in screen pixel space; a null
            // bounds value skips the outline and all handles.
            RectF r4 = document.getSelectionBounds();
            if (r4 != null) {
                RectF rect2 = r4;
                nativeCanvas.drawRect(rect2, this.selectionPaint);

                // Handles appear only when the document is unlocked, the selected element is
                // selectable and the SELECT tool is active; otherwise only the outline is drawn.
                if (!document.isReadOnly()) {
                    if (selectedObject2.isSelectable()) {
                        if (document.getActiveTool() == ToolType.SELECT) {
                            float handleSize = drawScope.D(7.0f);

                            // corner handles of the selection
                            wx1[] handles = new wx1[4];

                            handles[0] = new wx1(rect2.left, rect2.top);

                            handles[1] = new wx1(rect2.right, rect2.top);

                            handles[2] = new wx1(rect2.right, rect2.bottom);

                            handles[3] = new wx1(rect2.left, rect2.bottom);

                            Iterator iterator = tz.x(handles).iterator();
                            while (iterator.hasNext()) {
                                wx1 pair = (wx1)iterator.next();
                                float cx = ((Number)pair.f).floatValue();
                                float cy = ((Number)pair.g).floatValue();
                                // Each corner handle is a square of side 2 × handleSize centred on
                                // its corner, with corner radius handleSize / 2. Fill is drawn
                                // before stroke so the outline sits on top.
                                RectF handleRect = new RectF(cx - handleSize, cy - handleSize, cx + handleSize, cy + handleSize);
                                float handleRadius = handleSize / 2f;

                                nativeCanvas.drawRoundRect(handleRect, handleRadius, handleRadius, this.handleFillPaint);
                                nativeCanvas.drawRoundRect(handleRect, handleRadius, handleRadius, this.handleStrokePaint);
                            }

                            float handleRadius = drawScope.D(4.0f);

                            // The end-cap half height starts as half the selection height minus
                            // the corner handle size and a further D(2.0f), which keeps caps clear
                            // of the corners. It then passes through d80.j with D(4.0f) and
                            // D(10.0f).
                            float endCapHalfHeightPx = rect2.height() / 2f - handleSize - drawScope.D(2.0f);
                            float visualHandleHeight = d80.j(endCapHalfHeightPx, drawScope.D(4.0f), drawScope.D(10.0f));

                            Iterable ends = document.getSelectedObjectsBounds();
                            // A null result means no end caps. Each point yielded gets a rounded
                            // bar 2 × handleRadius wide and 2 × visualHandleHeight tall, centred
                            // on that point.
                            if (ends != null) {
                                Iterator edIterator = ends.iterator();
                                while (edIterator.hasNext()) {
                                    PointF end = (PointF)edIterator.next();

                                    RectF endCapRect = new RectF(end.x - handleRadius, end.y - visualHandleHeight, end.x + handleRadius, end.y + visualHandleHeight);

                                    nativeCanvas.drawRoundRect(endCapRect, handleRadius, handleRadius, this.handleFillPaint);
                                    nativeCanvas.drawRoundRect(endCapRect, handleRadius, handleRadius, this.handleStrokePaint);
                                }
                            }
                        }
                    }
                }
            }
        }

        if (this.showUserMarkers) {
            Collection markers = document.pendingRequests.values();
            Iterable iterable1 = markers;
            Iterator markerIterator = iterable1.iterator();
            while (markerIterator.hasNext()) {
                RemoteCursor marker = (RemoteCursor)markerIterator.next();
                float mx = viewport.toScreenX(marker.x);
                float my = viewport.toScreenY(marker.y);
                float pulseRadius = 10.0f;
                // Circle and label use fixed pixel sizes; the label starts 14 px right of and 30
                // px below the marker centre.
                nativeCanvas.drawCircle(mx, my, pulseRadius, this.markerPaint);
                nativeCanvas.drawText(marker.label, mx + 14.0f, my + 30.0f, this.markerTextPaint);
            }
        }

        return Unit.INSTANCE;
    }

}
