/*
 * Applies optional minimum and maximum sizes, given in dp, to a child's measurement and to its
 * intrinsic size queries. resolveConstraints turns the four dp fields into pixel constraints and
 * treats NaN as unset. e measures the child under those bounds merged with the incoming
 * constraints, and the four intrinsic methods clamp the child's answer to them. reverseAxis
 * chooses a60.e merging in e, and in the intrinsic methods it skips clamping the incoming
 * dimension first.
 */
package unnamed;

public final class ConstraintModifier extends bm1 implements f91 {
   public float minWidthDp;
   public float maxWidthDp;
   public boolean reverseAxis;
   public float minHeightDp;
   public float maxHeightDp;

   @Override
   public final int G(dh1 scope, yj1 measurable, int height) {
      // When z50.e holds for the resolved constraints, z50.g is returned without asking the child.
      // Otherwise the incoming height is clamped first unless reverseAxis is set, and the child's
      // answer is clamped with a60.f.
      long resolved = this.resolveConstraints(scope);
      if (z50.e(resolved)) {
         return z50.g(resolved);
      } else {
         if (!this.reverseAxis) {
            height = a60.g(height, resolved);
         }

         int width = measurable.f0(height);
         return a60.f(width, resolved);
      }
   }

   public final long resolveConstraints(hk1 measureScope) {
      // An unset minimum defaults to 0 and an unset maximum to Integer.MAX_VALUE, meaning
      // unbounded.
      int minW = 0;
      int minH = 0;
      int maxW = Integer.MAX_VALUE;
      int maxH = Integer.MAX_VALUE;
      if (!Float.isNaN(this.maxWidthDp)) {
         maxW = measureScope.Y(this.maxWidthDp);
         // Y converts dp to pixels; a negative result is raised to 0.
         if (maxW < 0) {
            maxW = 0;
         }
      }

      if (!Float.isNaN(this.maxHeightDp)) {
         maxH = measureScope.Y(this.maxHeightDp);
         if (maxH < 0) {
            maxH = 0;
         }
      }

      if (!Float.isNaN(this.minWidthDp)) {
         minW = measureScope.Y(this.minWidthDp);
         if (minW < 0) {
            minW = 0;
         }

         // A minimum above the maximum is lowered to it, so a minimum of 200 px with a maximum of
         // 120 px gives 120.
         if (minW > maxW) {
            minW = maxW;
         }

         // A minimum that reaches Integer.MAX_VALUE, which can only happen with an unbounded
         // maximum, is reset to 0.
         if (minW == Integer.MAX_VALUE) {
            minW = 0;
         }
      }

      if (!Float.isNaN(this.minHeightDp)) {
         minH = measureScope.Y(this.minHeightDp);
         if (minH < 0) {
            minH = 0;
         }

         if (minH > maxH) {
            minH = maxH;
         }

         if (minH == Integer.MAX_VALUE) {
            minH = 0;
         }
      }

      return a60.a(minW, maxW, minH, maxH);
   }

   @Override
   public final int Z(dh1 scope, yj1 measurable, int width) {
      long resolved = this.resolveConstraints(scope);
      if (z50.f(resolved)) {
         return z50.h(resolved);
      } else {
         if (!this.reverseAxis) {
            width = a60.f(width, resolved);
         }

         int height = measurable.V(width);
         return a60.g(height, resolved);
      }
   }

   @Override
   public final ek1 e(hk1 scope, yj1 measurable, long constraints) {
      long resolved = this.resolveConstraints(scope);
      if (this.reverseAxis) {
         constraints = a60.e(constraints, resolved);
      } else {
         int minW;
         // A bound set in dp is taken from resolved. An unset one comes from the incoming
         // constraints, moved inside the resolved range: an incoming minimum width of 50 with a
         // resolved maximum of 30 becomes 30.
         if (!Float.isNaN(this.minWidthDp)) {
            minW = z50.j(resolved);
         } else {
            minW = z50.j(constraints);
            int maxW = z50.h(resolved);
            if (minW > maxW) {
               minW = maxW;
            }
         }

         int maxW;
         if (!Float.isNaN(this.maxWidthDp)) {
            maxW = z50.h(resolved);
         } else {
            // In the same way, an incoming maximum below the resolved minimum is raised to that
            // minimum.
            maxW = z50.h(constraints);
            int minWc = z50.j(resolved);
            if (maxW < minWc) {
               maxW = minWc;
            }
         }

         int minH;
         if (!Float.isNaN(this.minHeightDp)) {
            minH = z50.i(resolved);
         } else {
            minH = z50.i(constraints);
            int maxH = z50.g(resolved);
            if (minH > maxH) {
               minH = maxH;
            }
         }

         int maxH;
         if (!Float.isNaN(this.maxHeightDp)) {
            maxH = z50.g(resolved);
         } else {
            maxH = z50.g(constraints);
            int minHc = z50.i(resolved);
            if (maxH < minHc) {
               maxH = minHc;
            }
         }

         constraints = a60.a(minW, maxW, minH, maxH);
      }

      // The layout takes the child's measured size, and an e5 built with id 9 places the child.
      q02 placeable = measurable.e(constraints);
      int width = placeable.f;
      int height = placeable.g;
      e5 placement = new e5(placeable, (byte)9);
      return scope.o0(width, height, nk0.f, placement);
   }

   @Override
   public final int g(dh1 scope, yj1 measurable, int width) {
      long resolved = this.resolveConstraints(scope);
      if (z50.f(resolved)) {
         return z50.h(resolved);
      } else {
         if (!this.reverseAxis) {
            width = a60.f(width, resolved);
         }

         int height = measurable.e0(width);
         return a60.g(height, resolved);
      }
   }

   @Override
   public final int q(dh1 scope, yj1 measurable, int height) {
      long resolved = this.resolveConstraints(scope);
      if (z50.e(resolved)) {
         return z50.g(resolved);
      } else {
         if (!this.reverseAxis) {
            height = a60.g(height, resolved);
         }

         int width = measurable.g(height);
         return a60.f(width, resolved);
      }
   }
}
