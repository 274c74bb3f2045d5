/*
 * Static drawing and grid helpers. markWhitespaceIndex does one step of a breadth-first scan over
 * a byte grid: it records each cell once and queues only cells holding whitespace or control
 * bytes. drawNode walks a tree of ShapeHitTester nodes, applies each node's matrix on the canvas,
 * and fills or strokes path shapes with paints the caller supplies.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Iterator;
import java.util.Set;

import kotlinx.serialization.json.JsonPrimitive;

public abstract class VectorRenderer {

    /**
     * Built once, when the class loads, from four literal tag names.
     */
    public static final Set<String> reservedTags = SetUtils.toSet(new String[]{"screenshare", "youtube", "sticky", "table"});

    // Marks the cell as visited and queues it when its byte is whitespace or a control character.
    public static final void markWhitespaceIndex(boolean[] visited, int[] queue,
                                                 ParserPosition queueSize, byte[] bytes,
                                                 int columns, int stride, int index) {
        // visited is set before the byte test, so every cell, queued or not, is examined only
        // once.
        if (!visited[index]) {
            visited[index] = true;
            // index counts cells row by row in a grid that is columns wide, while each row takes
            // stride bytes. For columns 4 and stride 6, index 9 is row 2, column 1, which is byte
            // 13.
            int byteIndex
                    = index / columns * stride + index % columns;
            byte current = bytes[byteIndex];
            // Masking with 0xFF reads the byte as unsigned, so bytes 128 to 255 don't count as 32
            // or below.
            if ((current & 0xFF) <= 32) {
                // queueSize is a counter shared across calls, and queue must be large enough to
                // hold every index that can be queued.
                int next = queueSize.value;
                queueSize.value = next + 1;
                queue[next] = index;
            }
        }
    }

    /**
     * Keeps three decimals: 1.23456 becomes 1234.56, rounds to 1235, and is divided back to 1.235.
     */
    public static JsonPrimitive toRoundedDimension(double value) {
        return FabricValues.of(Math.round(value * (double) 1000F) / (double) 1000F);
    }

    public static void drawNode(Canvas canvas, ShapeHitTester node, Paint fillPaint, Paint strokePaint) {
        // Non-interactive nodes return before save, so their children are skipped as well and save
        // and restore stay balanced.
        if (!node.interactive) return;
        canvas.save();
        canvas.concat(node.matrix);

        Shape shape = node.shape;
        if (shape instanceof PathElement) {
            Path path = (Path) ((PathElement) shape).geometry.path;

            // The fill color is read from start_cap_id, and its alpha runs from 0 to 255.
            Integer fillColor = node.startCapId;
            // Nearly transparent fills are skipped
            if (fillColor != null && Color.alpha(fillColor) > 25) {
                if (node.selected) {
                    path.setFillType(Path.FillType.EVEN_ODD);
                } else {
                    path.setFillType(Path.FillType.WINDING);
                }
                canvas.drawPath(path, fillPaint);
            }

            // strokePaint is changed in place, so it keeps the width, cap and join of the last
            // stroked node.
            if (node.endCapId != null) {
                // stroke
                float strokeWidth = node.strokeWidth;
                if (strokeWidth > 0f) {
                    strokePaint.setStrokeWidth(strokeWidth);
                    strokePaint.setStrokeCap(node.closed ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                    strokePaint.setStrokeJoin(node.visible ? Paint.Join.ROUND : Paint.Join.MITER);
                    canvas.drawPath(path, strokePaint);
                }
            }
        } else if (shape instanceof GroupElement) {
            Iterator iterator = ((GroupElement) shape).children.iterator();
            while (iterator.hasNext()) {
                // Children draw inside this node's save, so their matrices stack on top of this
                // one.
                drawNode(canvas, (ShapeHitTester) iterator.next(), fillPaint, strokePaint);
            }
        }

        canvas.restore();
    }
}
