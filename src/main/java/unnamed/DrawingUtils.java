/*
 * Renders a tree of shapes onto an Android Canvas. drawNode is the entry point. It skips nodes
 * that are not interactive or are fully transparent, multiplies the inherited opacity, applies the
 * node's matrix, then picks a drawing branch by shape kind and recurses into groups. The helpers
 * build cached text layouts, fill and stroke paths, and scale vector parts. Every draw goes
 * through four shared static paints whose color, stroke and alignment are overwritten before each
 * use, so each caller must set everything it relies on first. reduceGrays makes toDarkTone invert
 * near-gray colors wherever colors pass through it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.LruCache;

import java.util.Iterator;
import java.util.List;

public abstract class DrawingUtils {
    /**
     * Read on every toDarkTone call, so a change shows on the next draw.
     */
    public static boolean reduceGrays;
    public static final Paint fillPaint;
    public static final Paint strokePaint;
    public static final TextPaint textPaint;
    public static final Paint bitmapPaint;
    /**
     * Maps a TextSpec to its built StaticLayout and holds at most 256 entries. Lookups hit only as
     * far as TextSpec's equals and hashCode allow.
     */
    public static final LruCache layoutCache;

    static {
        // Flag 1 is ANTI_ALIAS_FLAG. The bitmap paint's 3 also adds FILTER_BITMAP_FLAG, which
        // smooths scaled bitmaps.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        fillPaint = paint;
        Paint paint1 = new Paint(1);
        paint1.setStyle(Paint.Style.STROKE);
        strokePaint = paint1;
        textPaint = new TextPaint(1);
        bitmapPaint = new Paint(3);
        layoutCache = new LruCache<>(256);
    }

    /**
     * Builds the layout on a copy of the shared textPaint, so size, typeface and decoration
     * changes don't leak into other draws. The width comes from spec.width or from the measured
     * text, is rounded, and is never below 1.
     */
    public static StaticLayout buildLayout(TextSpec spec) {
        TextPaint paint = new TextPaint(DrawingUtils.textPaint);
        float f = spec.textSize;
        String str = spec.text;
        paint.setTextSize(f);
        // Maps to the Typeface styles: bold and italic gives 3 (BOLD_ITALIC), bold alone 1, italic
        // alone 2, and neither 0 (NORMAL).
        paint.setTypeface(Typeface.create(spec.font.family, spec.bold ? spec.italic ? 3 : 1 : spec.italic ? 2 : 0));
        paint.setUnderlineText(spec.underline);
        paint.setStrikeThruText(spec.strike);
        Number number = spec.width;
        float fMax;
        if (number != null) {
            // A width below the text size is raised to it. For example, width 10 with size 14 lays
            // out at 14.
            fMax = Math.max(number.floatValue(), f);
        } else {
            // No fixed width: use the widest line plus a small margin
            Iterator iterator = MapUtil.lines(str).iterator();
            Float widest;
            if (!iterator.hasNext()) {
                // Null marks text with no lines at all, which ends up as width 0 + 2.
                widest = null;
            } else {
                float measured = paint.measureText((String) iterator.next());
                while (iterator.hasNext()) {
                    measured = Math.max(measured, paint.measureText((String) iterator.next()));
                }
                widest = measured;
            }
            // Example: lines measuring 40.3 and 55.6 give 57.6, which is later rounded to a whole
            // layout width.
            fMax = (widest != null ? widest.floatValue() : 0.0f) + 2.0f;
        }
        String str2 = spec.alignment;
        // "center" centers and "right" maps to ALIGN_OPPOSITE; any other string aligns normally.
        // alignment must not be null. The spacing multiplier is lineSpacing / 1.16, so a
        // lineSpacing of 1.16 gives the plain 1.0 spacing.
        StaticLayout staticLayoutBuild = StaticLayout.Builder.obtain(str, 0, str.length(), paint, Math.max(1, MathUtil.round(fMax)))
                .setAlignment(str2.equals("center") ? Layout.Alignment.ALIGN_CENTER : str2.equals("right") ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0.0f, spec.lineSpacing / 1.16f)
                .setIncludePad(false)
                .build();
        return staticLayoutBuild;
    }

    /**
     * f is the opacity inherited from the parent, and each node multiplies in its own. For
     * example, parent 0.5 and node 0.8 draw at 0.4, and a group passes 0.4 down as f to its
     * children.
     */
    public static void drawNode(final Canvas canvas, final ShapeHitTester shapeHitTester, float f, final Task2 task2) {
        if (!shapeHitTester.interactive) {
            return;
        }
        if (shapeHitTester.zoom <= 0.0f) {
            return;
        }
        float f2 = f * shapeHitTester.zoom;
        // Matched by the restore at the end of the method, so this node's matrix and any group
        // clip never reach its siblings.
        canvas.save();
        canvas.concat(shapeHitTester.matrix);
        final Shape shape = shapeHitTester.shape;
        if (shape instanceof PathElement) {
            drawPathWithStyle(shapeHitTester, f2, canvas, (Path) ((PathElement) shape).geometry.path, false);
        } else if (shape instanceof RoundRectShape) {
            Path path = new Path();
            RectF rectF = ((RoundRectShape) shape).bounds;
            float f3 = ((RoundRectShape) shape).ry;
            float f4 = ((RoundRectShape) shape).rx;
            // A rounded rect is used when either radius is positive, and ry falls back to rx when
            // it is zero. For example, rx 8 and ry 0 give 8×8 corners, while both zero give a
            // sharp rect.
            if (f4 > 0.0f || f3 > 0.0f) {
                path.addRoundRect(rectF, f4, f3 > 0.0f ? f3 : f4, Path.Direction.CW);
            } else {
                path.addRect(rectF, Path.Direction.CW);
            }
            drawPathWithStyle(shapeHitTester, f2, canvas, path, false);
        } else if (shape instanceof OvalShape) {
            Path path2 = new Path();
            path2.addOval(((OvalShape) shape).bounds, Path.Direction.CW);
            drawPathWithStyle(shapeHitTester, f2, canvas, path2, false);
        } else if (shape instanceof TextBoxShape) {
            Path path3 = new Path();
            RectF rectF2 = ((TextBoxShape) shape).bounds;
            final TextSpec textSpec = ((TextBoxShape) shape).text;
            float f5 = ((TextBoxShape) shape).radius;
            path3.addRoundRect(rectF2, f5, f5, Path.Direction.CW);
            // true keeps the box fill color as given instead of passing it through toDarkTone.
            drawPathWithStyle(shapeHitTester, f2, canvas, path3, true);
            LruCache lruCache = layoutCache;
            // The cached layout is reused, but its paint color is set again on every draw because
            // opacity can differ from draw to draw.
            Object staticLayout = lruCache.get(textSpec);
            if (staticLayout == null) {
                staticLayout = buildLayout(textSpec);
                lruCache.put(textSpec, staticLayout);
            }
            // A null spec color falls back to a fixed default.
            Integer textColor = textSpec.color;
            ((StaticLayout) staticLayout).getPaint().setColor(withAlpha(f2, textColor != null ? textColor.intValue() : -16777216));
            canvas.save();
            // The clip cuts off text that runs past the box. The padding moves the text origin
            // inside the box's top-left corner.
            canvas.clipRect(rectF2);
            float padding = ((TextBoxShape) shape).padding;
            canvas.translate(rectF2.left + padding, rectF2.top + padding);
            ((StaticLayout) staticLayout).draw(canvas);
            canvas.restore();
        } else if (shape instanceof TextFillShape) {
            RectF rectF3 = ((TextFillShape) shape).bounds;
            final TextSpec textSpec2 = ((TextFillShape) shape).text;
            LruCache lruCache2 = layoutCache;
            Object staticLayout2 = lruCache2.get(textSpec2);
            if (staticLayout2 == null) {
                staticLayout2 = buildLayout(textSpec2);
                lruCache2.put(textSpec2, staticLayout2);
            }
            // The text color comes from the node's startCapId and passes through toDarkTone. The
            // background rectangle is drawn only when spec.background is set.
            Integer fillColor = shapeHitTester.startCapId;
            int darkTone = toDarkTone(fillColor != null ? fillColor.intValue() : -16777216);
            Number number = textSpec2.background;
            Paint paint = fillPaint;
            if (number != null) {
                paint.setColor(withAlpha(f2, number.intValue()));
                canvas.drawRect(rectF3, paint);
            }
            ((StaticLayout) staticLayout2).getPaint().setColor(withAlpha(f2, darkTone));
            canvas.save();
            canvas.translate(rectF3.left, rectF3.top);
            ((StaticLayout) staticLayout2).draw(canvas);
            canvas.restore();
        } else {
            Paint paint2 = bitmapPaint;
            if (shape instanceof ImageShape) {
                final RectF rectF4 = ((ImageShape) shape).bounds;
                // When no bitmap comes back, a rectangle in a fixed color is drawn in its place.
                Bitmap bitmapLoadBitmap = ImageLoader.loadBitmap(((ImageShape) shape).url, task2);
                if (bitmapLoadBitmap != null) {
                    // Opacity becomes a 0–255 alpha, so 0.5 gives about 128.
                    paint2.setAlpha(MathUtil.round(f2 * 255.0f));
                    canvas.drawBitmap(bitmapLoadBitmap, null, rectF4, paint2);
                } else {
                    fillPaint.setColor(579373192);
                    canvas.drawRect(rectF4, fillPaint);
                }
            } else if (shape instanceof BadgeShape) {
                final BadgeShape badgeShape = (BadgeShape) shape;
                RectF rectF5 = badgeShape.bounds;
                Path path4 = new Path();
                float f6 = badgeShape.radius;
                path4.addRoundRect(rectF5, f6, f6, Path.Direction.CW);
                Paint paint3 = fillPaint;
                paint3.setColor(withAlpha(f2, -654311424));
                canvas.drawPath(path4, paint3);
                if (badgeShape.url != null) {
                    Bitmap bitmapLoadBitmap2 = ImageLoader.loadBitmap(badgeShape.url, task2);
                    if (bitmapLoadBitmap2 != null) {
                        // Scales the image to the badge width, keeps its aspect ratio, centers it
                        // vertically and clips it to the rounded badge. For example, a 320×180
                        // image in a 160-wide badge is 90 tall. Math.max(1, …) avoids dividing by
                        // a zero width.
                        float height = rectF5.width() * bitmapLoadBitmap2.getHeight() / Math.max(1, bitmapLoadBitmap2.getWidth());
                        canvas.save();
                        canvas.clipPath(path4);
                        paint2.setAlpha(MathUtil.round(f2 * 255.0f));
                        canvas.drawBitmap(bitmapLoadBitmap2, null, new RectF(rectF5.left, rectF5.centerY() - (height / 2.0f), rectF5.right, rectF5.centerY() + (height / 2.0f)), paint2);
                        canvas.restore();
                    }
                } else {
                    // With no url, a fixed caption is centered near the bottom. Its text size is
                    // 9% of the height but at least 10, and its baseline sits 8% of the height
                    // above the bottom.
                    int alpha = withAlpha(f2, -855638017);
                    TextPaint textPaint2 = textPaint;
                    textPaint2.setColor(alpha);
                    textPaint2.setTextSize(Math.max(10.0f, rectF5.height() * 0.09f));
                    textPaint2.setTypeface(Typeface.DEFAULT_BOLD);
                    textPaint2.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText("RUTUBE", rectF5.centerX(), rectF5.bottom - (rectF5.height() * 0.08f), textPaint2);
                    // textPaint is shared, so the alignment is set back to LEFT for later users.
                    textPaint2.setTextAlign(Paint.Align.LEFT);
                }
                // Play button overlay
                float fMin = Math.min(rectF5.width(), rectF5.height()) * 0.22f;
                Paint paint4 = fillPaint;
                paint4.setColor(withAlpha(f2, -1237980));
                // fMin is 22% of the badge's shorter side. The button is 1.5·fMin wide and fMin
                // tall with 0.25·fMin corners, so a 200×100 badge gets fMin 22 and a 33×22 button.
                canvas.drawRoundRect(new RectF(rectF5.centerX() - (0.75f * fMin), rectF5.centerY() - (fMin / 2.0f), rectF5.centerX() + (0.75f * fMin), rectF5.centerY() + (fMin / 2.0f)), 0.25f * fMin, 0.25f * fMin, paint4);
                paint4.setColor(withAlpha(f2, -1));
                Path path5 = new Path();
                // The triangle spans from 0.2·fMin left to 0.28·fMin right of center and 0.25·fMin
                // above and below it.
                path5.moveTo(rectF5.centerX() - (0.2f * fMin), rectF5.centerY() - (0.25f * fMin));
                path5.lineTo(rectF5.centerX() + (0.28f * fMin), rectF5.centerY());
                path5.lineTo(rectF5.centerX() - (0.2f * fMin), rectF5.centerY() + (0.25f * fMin));
                path5.close();
                canvas.drawPath(path5, paint4);
                Number number2 = shapeHitTester.endCapId;
                if (number2 != null) {
                    // The outline is drawn only when endCapId is set. It uses the node's
                    // strokeWidth with butt caps, miter joins and no dash.
                    setupStroke(number2.intValue(), shapeHitTester.strokeWidth, f2, false, false, null);
                    canvas.drawPath(path4, strokePaint);
                }
            } else if (shape instanceof VectorShape) {
                drawVectorDrawable(canvas, ((VectorShape) shape).data, ((VectorShape) shape).bounds, f2);
            } else if (shape instanceof GroupElement) {
                // The clip applies before the children draw and is lifted by the final restore.
                RectF rectF6 = shapeHitTester.clipBounds;
                if (rectF6 != null) {
                    canvas.clipRect(rectF6);
                }
                Iterator it = ((GroupElement) shape).children.iterator();
                while (it.hasNext()) {
                    drawNode(canvas, (ShapeHitTester) it.next(), f2, task2);
                }
            } else if (shape instanceof LineShape) {
                // Draws the bounds as a dashed outline, 6 on and 4 off, 1 wide, in a fixed color
                // at a fixed half alpha whatever the node's opacity.
                setupStroke(-7829368, 1.0f, 0.5f, false, false, new float[]{6.0f, 4.0f});
                canvas.drawRect(((LineShape) shape).bounds, strokePaint);
            } else {
                // Any other shape kind is reported and nothing is drawn for it.
                ErrorReporter.report();
                return;
            }
        }
        canvas.restore();
    }

    /**
     * Fills with startCapId when it is set, then strokes with endCapId when it is set and
     * strokeWidth is positive. The stroke color always passes through toDarkTone, and the fill
     * color does too unless z is true.
     */
    public static final void drawPathWithStyle(ShapeHitTester shapeHitTester, float f, Canvas canvas, Path path, boolean z) {
        Number number = shapeHitTester.startCapId;
        if (number != null) {
            int iIntValue = number.intValue();
            int iWithAlpha = withAlpha(f, z ? iIntValue : toDarkTone(iIntValue));
            Paint paint = fillPaint;
            paint.setColor(iWithAlpha);
            // Selected nodes use EVEN_ODD, so overlapping sub-paths leave holes. This sets the
            // fill type on the path object passed in.
            path.setFillType(shapeHitTester.selected ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            canvas.drawPath(path, paint);
        }
        Integer numValueOf = shapeHitTester.endCapId;
        if (numValueOf == null || !(shapeHitTester.strokeWidth > 0.0f)) {
            return;
        }
        // isClosed chooses round caps, isVisible chooses round joins, and vertices, when not null,
        // becomes the dash intervals.
        setupStroke(toDarkTone(numValueOf.intValue()), shapeHitTester.strokeWidth, f, shapeHitTester.closed, shapeHitTester.visible, shapeHitTester.vertices);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Each interior point becomes a quadratic control point, and each curve ends at the midpoint
     * to the next point. For points A, B, C this gives moveTo A, quadTo(B, mid(B,C)), lineTo C.
     * Two points skip the loop and give one straight line. The stroke is fully opaque with round
     * caps and joins.
     */
    public static void drawSmoothPolyline(Canvas canvas, List<PointF> list, int i, float f) {
        if (list.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(list.get(0).x, list.get(0).y);
        if (list.size() == 1) {
            // A lone point gets a 0.01-long segment so the round cap still shows a dot.
            path.lineTo(list.get(0).x + 0.01f, list.get(0).y);
        }
        int size = list.size() - 1;
        for (int i2 = 1; i2 < size; i2++) {
            PointF pointF = list.get(i2);
            PointF pointF2 = list.get(i2 + 1);
            path.quadTo(pointF.x, pointF.y, (pointF2.x + pointF.x) / 2.0f, (pointF2.y + pointF.y) / 2.0f);
        }
        if (list.size() > 1) {
            path.lineTo(CollectionUtil.last(list).x, CollectionUtil.last(list).y);
        }
        setupStroke(toDarkTone(i), f, 1.0f, true, true, null);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * scaleX and scaleY are the source size, and the canvas maps that size onto rectF. For
     * example, a 24×24 source in a 48×96 rect scales by 2 and 4. A size that is not positive draws
     * nothing, which also avoids dividing by zero.
     */
    public static void drawVectorDrawable(Canvas canvas, ScaledSamples scaledSamples, RectF rectF, float f) {
        if (scaledSamples.scaleX <= 0.0f || scaledSamples.scaleY <= 0.0f) {
            return;
        }
        canvas.save();
        canvas.translate(rectF.left, rectF.top);
        canvas.scale(rectF.width() / scaledSamples.scaleX, rectF.height() / scaledSamples.scaleY);
        for (Object sample : scaledSamples.samples) {
            VectorPart vectorPart = (VectorPart) sample;
            if (vectorPart instanceof PathPart) {
                PathPart pathPart = (PathPart) vectorPart;
                Path path = pathPart.path;
                int iWithAlpha = withAlpha(f, toDarkTone(pathPart.fillColor));
                Paint paint = fillPaint;
                paint.setColor(iWithAlpha);
                path.setFillType(Path.FillType.WINDING);
                canvas.drawPath(path, paint);
            } else {
                // Any part that is neither a path nor text is reported, and drawing stops there.
                if (!(vectorPart instanceof TextPart)) {
                    ErrorReporter.report();
                    return;
                }
                canvas.save();
                // Each text part applies its own matrix and draws its baseline at that matrix's
                // origin.
                canvas.concat(((TextPart) vectorPart).matrix);
                int iWithAlpha2 = withAlpha(f, toDarkTone(((TextPart) vectorPart).color));
                TextPaint textPaint2 = textPaint;
                textPaint2.setColor(iWithAlpha2);
                textPaint2.setTextSize(((TextPart) vectorPart).size);
                textPaint2.setTypeface(Typeface.DEFAULT);
                canvas.drawText(((TextPart) vectorPart).text, 0.0f, 0.0f, textPaint2);
                canvas.restore();
            }
        }
        canvas.restore();
    }

    // Inverts near-gray colors when reduceGrays is set
    public static int toDarkTone(int c) {
        if (reduceGrays) {
            int iRed = Color.red(c);
            int iGreen = Color.green(c);
            int iBlue = Color.blue(c);
            // A color counts as near-gray when its highest and lowest channels differ by at most
            // 30. Each channel then becomes 255 − trunc(0.92·c) and alpha is kept. For example,
            // (200,200,210) becomes (71,71,62). Other colors pass through unchanged.
            if (Math.max(iRed, Math.max(iGreen, iBlue)) - Math.min(iRed, Math.min(iGreen, iBlue)) <= 30) {
                int i = 255 - ((int) (iRed * 0.92f));
                int i2 = 255 - ((int) (iGreen * 0.92f));
                return Color.argb(Color.alpha(c), i, i2, 255 - ((int) (iBlue * 0.92f)));
            }
        }
        return c;
    }

    /**
     * Scales only the alpha by f and clamps it to 0–255. For example, alpha 200 at 0.5 gives 100,
     * and any f that pushes alpha above 255 stops at 255.
     */
    public static int withAlpha(float f, int i) {
        return Color.argb(ColorUtils.clamp(MathUtil.round(Color.alpha(i) * f), 0, 255), Color.red(i), Color.green(i), Color.blue(i));
    }

    /**
     * Sets every stroke attribute on each call, including the path effect, so a dash from an
     * earlier call never carries over. The dash phase starts at 0.
     */
    public static void setupStroke(int i, float f, float f2, boolean z, boolean z2, float[] fArr) {
        Paint paint = strokePaint;
        paint.setColor(withAlpha(f2, i));
        paint.setStrokeWidth(f);
        paint.setStrokeCap(z ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStrokeJoin(z2 ? Paint.Join.ROUND : Paint.Join.MITER);
        paint.setPathEffect(fArr != null ? new DashPathEffect(fArr, 0.0f) : null);
    }

    /**
     * True when the first rect has zero width and zero height, or when the two rects overlap.
     * Rects that only touch at an edge do not count as overlapping.
     */
    public static boolean overlapsOrEmpty(RectF rectF, RectF rectF2) {
        return (rectF.width() == 0.0f && rectF.height() == 0.0f) || RectF.intersects(rectF, rectF2);
    }
}
