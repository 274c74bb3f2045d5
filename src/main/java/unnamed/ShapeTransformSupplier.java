/*
 * Computes one of three values from a ShapeHitTester's matrix, chosen by the kind byte: the
 * inverse matrix, a scale factor, or the shape's bounding box mapped through the matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ShapeTransformSupplier implements Task2 {
    public final byte kind;
    public final ShapeHitTester hitTester;

    public ShapeTransformSupplier(ShapeHitTester shapeHitTester, byte b) {
        this.kind = b;
        this.hitTester = shapeHitTester;
    }

    @Override // unnamed.Task2
    public final Object compute() {
        byte b = this.kind;
        ShapeHitTester shapeHitTester = this.hitTester;
        switch (b) {
            case 0:
                Matrix matrix = new Matrix();
                // The boolean returned by invert is not checked, so a new Matrix is returned even
                // when the hit tester's matrix is singular.
                shapeHitTester.matrix.invert(matrix);
                return matrix;
            case 1:
                // uniform scale taken from the determinant, kept away from zero
                float[] values = new float[9];
                shapeHitTester.matrix.getValues(values);
                // Indices 0, 1, 3 and 4 are the 2x2 linear part of the Android matrix, so this is
                // the square root of the absolute determinant. For example, scales of 2 and 3 give
                // sqrt(6), about 2.449.
                float sqrt = (float) Math.sqrt(Math.abs((values[4] * values[0]) - (values[3] * values[1])));
                // A degenerate matrix therefore yields 1e-4 instead of 0.
                if (sqrt < 1.0E-4f) {
                    return Float.valueOf(1.0E-4f);
                }
                return Float.valueOf(sqrt);
            default:
                Shape shape = shapeHitTester.shape;
                RectF bounds;
                // While the rect is still empty, a child's bounds are copied in; after that, each
                // child's bounds are merged by union. A child with empty bounds keeps the rect
                // empty, so the next child overwrites it. A group with no children maps an empty
                // rect.
                if (shape instanceof GroupElement) {
                    Iterable children = ((GroupElement) shape).children;
                    bounds = new RectF();
                    for (ShapeHitTester child : (Iterable<ShapeHitTester>) children) {
                        boolean empty = bounds.isEmpty();
                        RectF childBounds = child.getTransformedBounds();
                        if (empty) {
                            bounds.set(childBounds);
                            continue;
                        }
                        bounds.union(childBounds);
                    }
                } else {
                    // grow the local bounds by half the stroke width
                    float halfStroke = shapeHitTester.endCapId != null ? shapeHitTester.strokeWidth / 2.0F : 0.0F;
                    bounds = new RectF(shapeHitTester.bounds);
                    // A negative inset enlarges the rect. A stroke width of 4 gives a half stroke
                    // of 2, so each side moves out by 2; without a stroke the rect is unchanged.
                    float inset = -halfStroke;
                    bounds.inset(inset, inset);
                }
                RectF mapped = new RectF();
                // mapRect writes into mapped the axis-aligned box around the transformed bounds.
                shapeHitTester.matrix.mapRect(mapped, bounds);
                return mapped;
        }
    }
}
