/*
 * Sizes and draws a Painter inside a layout node. All sizes are packed into a long, with width as
 * a float in the high 32 bits and height as a float in the low 32 bits. modifyConstraints combines
 * the incoming constraints, the painter's intrinsic size and contentScale into new constraints,
 * and measure and the four intrinsic queries all go through it. draw scales the painter's size
 * into the draw area, aligns it, translates the canvas, draws the painter, and then undoes the
 * translation.
 */
package unnamed;

// Modifier implementation
public final class PainterModifier extends ModifierNode implements DrawModifier, LayoutModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorValue colorFilter;

    /**
     * Reads the low 32 bits as a float. It returns false for the sentinel 9205357640488583168L, or
     * when all exponent bits are set after masking off the sign (0x7F800000 and above), which
     * means infinity or NaN.
     */
    public static boolean isWidthFinite(long size) {
        return !SizeValue.equal(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * The same test applied to the high 32 bits.
     */
    public static boolean isHeightFinite(long size) {
        return !SizeValue.equal(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        // Without intrinsic sizing, the child's answer is returned unchanged; otherwise the larger
        // of the modified constraints and the child's answer is used.
        if (!needsIntrinsicSize()) {
            return measurable.f0(height);
        }
        long modified = modifyConstraints(ConstraintBuilder.create(0, height, 0, 0, 13));
        return Math.max(Constraints.i(modified), measurable.f0(height));
    }

    @Override
    public final boolean canFocus() {
        return false;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        DrawContext drawContext = drawScope.f;
        long painterSize = this.painter.d();
        // Each dimension comes from the painter when it is finite and from the draw area
        // otherwise.
        float width = isHeightFinite(painterSize) ? Float.intBitsToFloat((int) (painterSize >> 32)) : Float.intBitsToFloat((int) (drawContext.d() >> 32));
        float height = isWidthFinite(painterSize) ? Float.intBitsToFloat((int) (painterSize & 4294967295L)) : Float.intBitsToFloat((int) (drawContext.d() & 4294967295L));
        long sourceSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        long scaledSize;
        // A draw area with zero width or height gives a scaled size of 0, so contentScale is never
        // asked to fit into an empty area.
        if (Float.intBitsToFloat((int) (drawContext.d() >> 32)) != 0.0f && Float.intBitsToFloat((int) (drawContext.d() & 4294967295L)) != 0.0f) {
            // The source size is multiplied by the factor contentScale.c returns; for example, 100
            // by 50 with a factor of 2 on both axes gives 200 by 100.
            scaledSize = ScaleMath.times(sourceSize, this.contentScale.c(sourceSize, drawContext.d()));
        } else {
            scaledSize = 0L;
        }
        // Both sizes are rounded to whole pixels before alignment, and the offset comes back
        // packed with x high and y low.
        long offset = this.alignment.a(((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L), ((long) Math.round(Float.intBitsToFloat((int) (drawContext.d() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (drawContext.d() & 4294967295L))) & 4294967295L), drawScope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((TransformHolder) drawContext.g.g).translate(dx, dy);
        // The finally block undoes the translation even if the painter throws, so drawing that
        // follows is not shifted.
        try {
            this.painter.c(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((TransformHolder) drawContext.g.g).translate(-dx, -dy);
        }
        // Runs after the translation has been undone, without the painter's offset.
        drawScope.a();
    }

    public final boolean needsIntrinsicSize() {
        // True only when sizeToIntrinsics is set and the painter's size is not the sentinel.
        return this.sizeToIntrinsics && this.painter.d() != 9205357640488583168L;
    }

    public final long modifyConstraints(long constraints) {
        int width;
        int height;
        float intrinsicWidth;
        float intrinsicHeight;
        boolean hasBoundedSize = Constraints.d(constraints) && Constraints.c(constraints);
        boolean hasFixedSize = Constraints.f(constraints) && Constraints.e(constraints);
        // && binds tighter than ||, so the second test alone causes the early return even when
        // intrinsic sizing is on.
        if (!needsIntrinsicSize() && hasBoundedSize || hasFixedSize) {
            return Constraints.a(constraints, Constraints.h(constraints), 0, Constraints.g(constraints), 0, 10);
        }
        // For each dimension that is not finite, the matching constraint value j or i is used
        // instead.
        long size = this.painter.d();
        if (isHeightFinite(size)) {
            width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        } else {
            width = Constraints.j(constraints);
        }
        if (isWidthFinite(size)) {
            height = Math.round(Float.intBitsToFloat((int) (size & 4294967295L)));
        } else {
            height = Constraints.i(constraints);
        }
        // For example, a 100 by 50 painter under constraints up to 300 by 300 stays 100 by 50
        // after clamping.
        int constrainedWidth = ConstraintBuilder.constrainWidth(width, constraints);
        int constrainedHeight = ConstraintBuilder.constrainHeight(height, constraints);
        long scaledSize = ((long) Float.floatToRawIntBits(constrainedWidth) << 32) | (Float.floatToRawIntBits(constrainedHeight) & 4294967295L);
        // For finite painter dimensions, the intrinsic size replaces the clamped value, and
        // contentScale then fits it into the clamped box.
        if (needsIntrinsicSize()) {
            if (!isHeightFinite(this.painter.d())) {
                intrinsicWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
            } else {
                intrinsicWidth = Float.intBitsToFloat((int) (this.painter.d() >> 32));
            }
            if (!isWidthFinite(this.painter.d())) {
                intrinsicHeight = Float.intBitsToFloat((int) (scaledSize & 4294967295L));
            } else {
                intrinsicHeight = Float.intBitsToFloat((int) (this.painter.d() & 4294967295L));
            }
            long intrinsicSize = ((long) Float.floatToRawIntBits(intrinsicWidth) << 32) | (Float.floatToRawIntBits(intrinsicHeight) & 4294967295L);
            // A zero width or height collapses the result to 0, as in draw.
            if (Float.intBitsToFloat((int) (scaledSize >> 32)) != 0.0f && Float.intBitsToFloat((int) (scaledSize & 4294967295L)) != 0.0f) {
                scaledSize = ScaleMath.times(intrinsicSize, this.contentScale.c(intrinsicSize, scaledSize));
            } else {
                scaledSize = 0L;
            }
        }
        // The final size is rounded and clamped into the incoming constraints a second time.
        return Constraints.a(constraints, ConstraintBuilder.constrainWidth(Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))), constraints), 0, ConstraintBuilder.constrainHeight(Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        if (!needsIntrinsicSize()) {
            return measurable.V(width);
        }
        long modified = modifyConstraints(ConstraintBuilder.create(0, 0, 0, width, 7));
        return Math.max(Constraints.j(modified), measurable.V(width));
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured against the modified constraints, and the layout takes its size
        // from the resulting placeable.
        Placeable placeable = measurable.e(modifyConstraints(constraints));
        return measureScope.o0(placeable.f, placeable.g, AlignmentLines.none, new PlacementLambda(placeable, (byte) 7));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int width) {
        // The same pattern as the width queries, but the constraints are built from a width and
        // the j value is compared.
        if (!needsIntrinsicSize()) {
            return measurable.e0(width);
        }
        long modified = modifyConstraints(ConstraintBuilder.create(0, 0, 0, width, 7));
        return Math.max(Constraints.j(modified), measurable.e0(width));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int height) {
        if (!needsIntrinsicSize()) {
            return measurable.g(height);
        }
        long modified = modifyConstraints(ConstraintBuilder.create(0, height, 0, 0, 13));
        return Math.max(Constraints.i(modified), measurable.g(height));
    }

    /**
     * contentScale is not included in the text.
     */
    public final String toString() {
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        Alignment alignment = this.alignment;
        float alpha = this.alpha;
        ColorValue colorValue = this.colorFilter;
        StringBuilder sb = new StringBuilder();
        sb.append("PainterModifier(painter=");
        sb.append(painter);
        sb.append(", sizeToIntrinsics=");
        sb.append(sizeToIntrinsics);
        sb.append(", alignment=");
        sb.append(alignment);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", colorFilter=");
        sb.append(colorValue);
        sb.append(")");
        return sb.toString();
    }
}
