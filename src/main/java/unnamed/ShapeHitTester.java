/*
 * Decides whether a point falls on a drawn element after mapping the point into the element's own
 * space. The constructor wraps three ShapeTransformSupplier instances in at2 holders that are read
 * through getValue: a matrix, a scale and a bounds rectangle. hitTest maps the point with the
 * matrix and divides the tolerance by the scale. It then recurses into children for groups, tests
 * paths by bounding box and then by stroke distance, and tests every other shape by its padded
 * bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;

public final class ShapeHitTester {
   public final Shape shape;
   public final Matrix matrix;
   public final Integer startCapId;
   public final Integer endCapId;
   public final float strokeWidth;
   public final float[] vertices;
   public final boolean closed;
   public final boolean visible;
   public final float zoom;
   public final boolean interactive;
   public final boolean selected;
   public final RectF bounds;
   public final RectF clipBounds;
   /**
    * Supplier id 0; its value is the Matrix that hitTest applies to the query point.
    */
   public final at2 transformLazy;
   /**
    * Supplier id 1; hitTest divides the tolerance by this number, so a tolerance of 8 at scale 2
    * becomes 4.
    */
   public final at2 scaleLazy;
   public final at2 boundsLazy;

   public ShapeHitTester(Shape shape, Matrix matrix, Integer startCapId, Integer endCapId, float strokeWidth, float[] vertices, boolean closed, boolean visible, float zoom, boolean interactive, boolean selected, RectF bounds, RectF clipBounds) {
      this.shape = shape;
      this.matrix = matrix;
      this.startCapId = startCapId;
      this.endCapId = endCapId;
      this.strokeWidth = strokeWidth;
      this.vertices = vertices;
      this.closed = closed;
      this.visible = visible;
      this.zoom = zoom;
      this.interactive = interactive;
      this.selected = selected;
      this.bounds = bounds;
      this.clipBounds = clipBounds;
      ShapeTransformSupplier supplier = new ShapeTransformSupplier(this, (byte)0);
      this.transformLazy = new at2(supplier);
      supplier = new ShapeTransformSupplier(this, (byte)1);
      this.scaleLazy = new at2(supplier);
      supplier = new ShapeTransformSupplier(this, (byte)2);
      this.boundsLazy = new at2(supplier);
   }

   public final RectF getTransformedBounds() {
      return (RectF)this.boundsLazy.getValue();
   }

   public final boolean hitTest(float x, float y, float tolerance) {
      // A non-interactive element never reports a hit, even a group whose children would.
      if (!this.interactive) {
         return false;
      } else {
         float[] mapped = new float[]{x, y};
         ((Matrix)this.transformLazy.getValue()).mapPoints(mapped);
         float px = mapped[0];
         float py = mapped[1];
         float scaledTolerance = tolerance / ((Number)this.scaleLazy.getValue()).floatValue();
         float inset = scaledTolerance;
         // When endCapId is set, half the stroke width is added to the padding: tolerance 4 with
         // stroke 6 pads by 7.
         if (this.endCapId != null) {
            inset = scaledTolerance + this.strokeWidth / 2.0F;
         }

         Shape shape = this.shape;
         if (shape instanceof GroupElement) {
            List children = ((GroupElement)shape).children;
            if (children.isEmpty()) {
               return false;
            }

            Iterator childIterator = children.iterator();

            while(true) {
               if (!childIterator.hasNext()) {
                  return false;
               }

               Object child = childIterator.next();
               // Children receive the point and tolerance already mapped by this element, and each
               // child applies its own transform on top; the first hit ends the search.
               if (((ShapeHitTester)child).hitTest(px, py, scaledTolerance)) {
                  return true;
               }
            }
         } else {
            if (!(shape instanceof PathElement)) {
               RectF rect = new RectF(this.bounds);
               // A negative inset grows the rectangle, so the point may lie up to the inset
               // distance outside the bounds.
               float outset = -inset;
               rect.inset(outset, outset);
               return rect.contains(px, py);
            }

            ContextElement geometry = ((PathElement)shape).geometry;
            RectF rect = new RectF((RectF)geometry.bounds);
            float outset = -inset;
            rect.inset(outset, outset);
            if (!rect.contains(px, py)) {
               return false;
            }

            // When startCapId is set, a hit inside the padded box is enough and the per-stroke
            // distance test is skipped.
            if (this.startCapId != null) {
               return true;
            }

            // Strokes thinner than 1 count as width 1, so stroke 0 with tolerance 2 gives a
            // maximum distance of 2.5.
            float maxDistance = Math.max(this.strokeWidth, 1.0F) / 2.0F + scaledTolerance;
            List points = (List)geometry.points;
            if (points.isEmpty()) {
               return false;
            }

            Iterator strokeIterator = points.iterator();

            strokes:
            while(strokeIterator.hasNext()) {
               float[] p = (float[])strokeIterator.next();
               // An array of two values is a single dot, tested by its distance to the point.
               if (p.length == 2) {
                  if ((float)Math.hypot(p[0] - px, p[1] - py) <= maxDistance) {
                     return true;
                  }
               } else {
                  int i = 0;

                  // distance from the point to each segment of the polyline
                  while(true) {
                     // The loop stops when fewer than four values remain, so each segment needs
                     // two full points and a trailing lone value is ignored.
                     if (i + 3 >= p.length) {
                        continue strokes;
                     }

                     float tx = p[i];
                     float ty = p[i + 1];
                     i += 2;
                     float cx = p[i];
                     float cy = p[i + 1];
                     float dx = cx - tx;
                     float dy = cy - ty;
                     float len2 = dx * dx + dy * dy;
                     float it;
                     // A zero-length segment uses t of 0, which avoids dividing by zero and
                     // measures to the segment start.
                     if (len2 == 0.0F) {
                        it = 0.0F;
                     } else {
                        it = d80.j(((px - tx) * dx + (py - ty) * dy) / len2, 0.0F, 1.0F);
                     }

                     // For example, segment (0,0)-(10,0) and point (4,3) give t 0.4, nearest point
                     // (4,0) and distance 3, which misses when the maximum distance is 2.5.
                     if ((float)Math.hypot(tx + dx * it - px, ty + it * dy - py) <= maxDistance) {
                        return true;
                     }
                  }
               }
            }

            return false;
         }
      }
   }
}
