/*
 * Draws laser-pointer trails over the whiteboard on each frame. A live trail uses only points
 * younger than 900 ms and is drawn as a wide faint glow path, fading segments, a cursor dot and an
 * optional label. A finished trail stays fully visible for 2500 ms after its start time and then
 * fades out over 900 ms. Board coordinates are mapped to the screen through the viewport. The
 * three paints are changed for every trail, so their colour, alpha, size and width are valid only
 * right after being set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Pair;

public final class DrawingLayer implements UnaryAction {

    public final WhiteboardState viewModel;
    public final ClockSource clock;
    public final Paint linePaint;
    /**
     * Multiplies widths, radii, text size and label offset on live trails. Finished trails use the
     * viewport's scale instead.
     */
    public final float strokeScale;
    public final Paint circlePaint;
    public final Paint labelPaint;

    public DrawingLayer(WhiteboardState whiteboardState, ClockSource clockSource, Paint paint, float f, Paint paint2, Paint paint3) {
        this.viewModel = whiteboardState;
        this.clock = clockSource;
        this.linePaint = paint;
        this.strokeScale = f;
        this.circlePaint = paint2;
        this.labelPaint = paint3;
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        Canvas2 drawScope = (Canvas2) drawScopeArg;
        // One timestamp is taken per frame, so every age in this pass is measured against the same
        // instant.
        long nowMs = this.clock.now();
        HashMap laserTrails = this.viewModel.strokePoints;
        // With no trails, nothing runs, not even the viewport lookup.
        if (!laserTrails.isEmpty()) {
            ViewportState wfScaleState = this.viewModel.getViewport();
            Canvas canvasWrap = CanvasUtil.wrap(drawScope.getDrawContext().getCanvas());
            // Each trail's points are ValuePair entries holding a PointF board coordinate and a
            // long timestamp.
            Collection trails = laserTrails.values();
            Iterable iterable = CollectionUtil.asIterable(trails);
            for (Object obj : iterable) {
                StrokeTrail trail = (StrokeTrail) obj;
                int color = trail.color;
                ArrayList points = trail.points;
                boolean active = trail.laser;
                Paint line = this.linePaint;
                if (active) {

                    // Current: only points from the last 900 ms are drawn
                    ArrayList filtered = new ArrayList();
                    int pointCount = points.size();
                    int pointIndex = 0;
                    while (pointIndex < pointCount) {
                        Object obj2 = points.get(pointIndex);
                        pointIndex++;
                        // A point exactly 900 ms old is dropped. A timestamp later than now gives
                        // a negative age and is kept.
                        if (nowMs - ((Number) ((Pair) obj2).getSecond()).longValue() < 900L) {
                            filtered.add(obj2);
                        }
                    }

                    // The newest surviving point becomes the cursor. If every point is older than
                    // 900 ms, nothing is drawn for this trail.
                    Pair cursorPair = (Pair) CollectionUtil.lastOrNull(filtered);
                    if (cursorPair != null) {
                        Object cursor = cursorPair.getFirst();
                        // The glow path needs at least two points. A single point still gets the
                        // cursor and the label.
                        if (filtered.size() > 1) {
                            Path path = new Path();
                            int filteredCount = filtered.size();
                            int index = 0;
                            int position = 0;
                            while (position < filteredCount) {
                                Object obj3 = filtered.get(position);
                                position++;
                                int nextIndex = index + 1;
                                // Stops with an error if the index counter ever goes negative.
                                if (index < 0) {
                                    IndexChecks.throwOverflow();
                                    throw null;
                                }
                                PointF coord = (PointF) ((Pair) obj3).getFirst();
                                float sx = wfScaleState.toScreenX(coord.x);
                                float sy = wfScaleState.toScreenY(coord.y);
                                // The first point starts the subpath, and every later point
                                // extends it with a straight line.
                                if (index == 0) {
                                    path.moveTo(sx, sy);
                                } else {
                                    path.lineTo(sx, sy);
                                }
                                index = nextIndex;
                            }

                            line.setColor(color);
                            // The glow uses alpha 50 and 3.5 times the base width of 4 ×
                            // strokeScale. Example: strokeScale 2 gives a width of 28.
                            line.setAlpha(50);
                            line.setStrokeWidth(4.0f * this.strokeScale * 3.5f);
                            canvasWrap.drawPath(path, line);
                        }

                        int segmentCount = filtered.size();
                        // Each segment runs from a point to its predecessor, with opacity and
                        // width set by the newer point's age.
                        for (int i2 = 1; i2 < segmentCount; i2++) {
                            // Example: a point 450 ms old gives 1 − 450/900 = 0.5, so alpha 127
                            // and width (0.5 × 0.6 + 0.4) × 4 × strokeScale = 2.8 × strokeScale. A
                            // point taken right now gets alpha 255 and the full width of 4 ×
                            // strokeScale.
                            float alpha = NumberUtil.clamp(1.0f - (nowMs - ((Number) ((Pair) filtered.get(i2)).getSecond()).longValue()) / 900.0f, 0.0f, 1.0f);
                            line.setColor(color);
                            line.setAlpha((int) (alpha * 255.0f));
                            line.setStrokeWidth((alpha * 0.6f + 0.4f) * (4.0f * this.strokeScale));
                            int previous = i2 - 1;
                            canvasWrap.drawLine(wfScaleState.toScreenX(((PointF) ((Pair) filtered.get(previous)).getFirst()).x), wfScaleState.toScreenY(((PointF) ((Pair) filtered.get(previous)).getFirst()).y), wfScaleState.toScreenX(((PointF) ((Pair) filtered.get(i2)).getFirst()).x), wfScaleState.toScreenY(((PointF) ((Pair) filtered.get(i2)).getFirst()).y), line);
                        }

                        PointF cursorPoint = (PointF) cursor;
                        float cx = wfScaleState.toScreenX(cursorPoint.x);
                        float cy = wfScaleState.toScreenY(cursorPoint.y);
                        Paint circle = this.circlePaint;
                        circle.setColor(color);
                        // An outer ring at alpha 60 with radius 11 × strokeScale is drawn first,
                        // then a solid dot of radius 6 × strokeScale in the same colour on top.
                        circle.setAlpha(60);
                        float outerRadius = 11.0f * this.strokeScale;
                        canvasWrap.drawCircle(cx, cy, outerRadius, circle);
                        // Alpha has to be put back to 255 because the same paint was just set to
                        // 60.
                        circle.setAlpha(255);
                        canvasWrap.drawCircle(cx, cy, 6.0f * this.strokeScale, circle);
                        String label = trail.name;
                        if (label != null) {
                            // An empty label is treated like a missing one, so only non-empty
                            // labels are drawn.
                            if (label.length() <= 0) {
                                label = null;
                            }
                            if (label != null) {
                                Paint text = this.labelPaint;
                                text.setColor(color);
                                // The text size equals the outer ring radius, and the label sits 9
                                // × strokeScale to the right of and above the cursor centre.
                                text.setTextSize(outerRadius);
                                float offset = 9.0f * this.strokeScale;
                                canvasWrap.drawText(label, cx + offset, cy - offset, text);
                            }
                        }
                    }
                } else {

                    // Fading out: fully visible for 2500 ms, then fades over 900 ms
                    long elapsed = nowMs - trail.updatedAt;
                    float fadeProgress;
                    // Example: an elapsed time of 2950 ms gives 1 − 450/900 = 0.5, so alpha 127.
                    // From 3400 ms on, the value is 0 and the trail is skipped.
                    if (elapsed < 2500L) {
                        fadeProgress = 1.0f;
                    } else {
                        fadeProgress = 1.0f - (elapsed - 2500L) / 900.0f;
                        if (fadeProgress < 0.0f) {
                            fadeProgress = 0.0f;
                        }
                    }
                    // Fully faded trails and trails without points are skipped. Finished trails
                    // draw all their points, not only the recent ones.
                    if (fadeProgress <= 0.0f || points.isEmpty()) {
                        continue;
                    }

                    Path path = new Path();
                    int pointTotal = points.size();
                    int index = 0;
                    int position = 0;
                    while (position < pointTotal) {
                        Object obj4 = points.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IndexChecks.throwOverflow();
                            throw null;
                        }
                        PointF coord = (PointF) ((Pair) obj4).getFirst();
                        float sx = wfScaleState.toScreenX(coord.x);
                        float sy = wfScaleState.toScreenY(coord.y);
                        if (index == 0) {
                            path.moveTo(sx, sy);
                        } else {
                            path.lineTo(sx, sy);
                        }
                        index = nextIndex;
                    }

                    // A single point still needs a visible stroke
                    if (points.size() == 1) {
                        // The added 0.1 px step to the right gives the path a segment to stroke.
                        path.lineTo(wfScaleState.toScreenX(((PointF) ((Pair) points.get(0)).getFirst()).x) + 0.1f, wfScaleState.toScreenY(((PointF) ((Pair) points.get(0)).getFirst()).y));
                    }

                    line.setColor(color);
                    line.setAlpha((int) (fadeProgress * 255.0f));
                    // The width here is 4 × the viewport scale, not strokeScale, so finished
                    // trails follow the viewport scale.
                    line.setStrokeWidth(wfScaleState.scale * 4.0f);
                    canvasWrap.drawPath(path, line);

                }
            }
        }
        // Always returns UnitValue.INSTANCE. Apart from drawing, the only effect is the paint
        // settings left behind.
        return UnitValue.INSTANCE;
    }
}
