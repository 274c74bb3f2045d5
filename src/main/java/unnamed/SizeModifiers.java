/*
 * Static helpers that append size, size-constraint and wrap-content elements to a Placeable
 * through then, plus shared prebuilt fill and wrap instances. The WithDefaults variants take a bit
 * mask in which each set bit replaces one value with NaN. Unset bits use either a fixed default or
 * the passed argument. Each helper returns the result of then on the given placeable.
 */
package unnamed;

public abstract class SizeModifiers {
    /**
     * These are built once in the static block, so the wrap helpers below can return the same
     * instance for the common alignments instead of allocating a new one.
     */
    public static final FillModifier fillWidth;
    public static final FillModifier fillHeight;
    public static final FillModifier fillSize;
    public static final WrapContentModifier wrapWidthCenter;
    public static final WrapContentModifier wrapWidthStart;
    public static final WrapContentModifier wrapHeightCenter;
    public static final WrapContentModifier wrapHeightTop;
    public static final WrapContentModifier wrapSizeCenter;
    public static final WrapContentModifier wrapSizeTopStart;

    static {
        Direction horizontal = Direction.Horizontal;
        fillWidth = new FillModifier(horizontal);
        Direction vertical = Direction.Vertical;
        fillHeight = new FillModifier(vertical);
        Direction both = Direction.Both;
        fillSize = new FillModifier(both);
        HorizontalAlignment horizontalCenter = Sentinel.horizontalCenter;
        // The byte given to AlignmentOffset follows the axis: 8 for horizontal, 9 for vertical and
        // 10 for both. The fill helpers use the same bytes when they build a new modifier.
        wrapWidthCenter = new WrapContentModifier(horizontal, new AlignmentOffset(horizontalCenter, (byte) 8), horizontalCenter);
        HorizontalAlignment horizontalStart = Sentinel.horizontalStart;
        wrapWidthStart = new WrapContentModifier(horizontal, new AlignmentOffset(horizontalStart, (byte) 8), horizontalStart);
        VerticalAlignment verticalCenter = Sentinel.verticalCenter;
        wrapHeightCenter = new WrapContentModifier(vertical, new AlignmentOffset(verticalCenter, (byte) 9), verticalCenter);
        VerticalAlignment verticalTop = Sentinel.verticalTop;
        wrapHeightTop = new WrapContentModifier(vertical, new AlignmentOffset(verticalTop, (byte) 9), verticalTop);
        PlaneAlignment center = Sentinel.center;
        wrapSizeCenter = new WrapContentModifier(both, new AlignmentOffset(center, (byte) 10), center);
        PlaneAlignment topStart = Sentinel.topStart;
        wrapSizeTopStart = new WrapContentModifier(both, new AlignmentOffset(topStart, (byte) 10), topStart);
    }

    public static final Placeable size(Placeable placeable, float width, float height) {
        return placeable.then(new SizeElement(width, height));
    }

    public static Placeable sizeWithDefaults(Placeable placeable, float height, int mask) {
        // Bit 0 set gives a NaN width, otherwise 24. Bit 1 set gives a NaN height, otherwise the
        // passed height. For example, mask 1 with height 10 yields (NaN, 10).
        float width = (mask & 1) != 0 ? Float.NaN : 24.0F;
        float resolvedHeight;
        if ((mask & 2) != 0) {
            resolvedHeight = Float.NaN;
        } else {
            resolvedHeight = height;
        }
        return size(placeable, width, resolvedHeight);
    }

    public static final Placeable height(Placeable placeable, float height) {
        // Both the minimum and the maximum height are the given value, and the width slots stay
        // zero.
        return placeable.then(new SizeConstraintElement(0.0f, height, 0.0f, height, 5));
    }

    public static Placeable heightInWithDefaults(Placeable placeable, float minHeight, int mask) {
        float min;
        if ((mask & 1) != 0) {
            min = Float.NaN;
        } else {
            min = minHeight;
        }
        // Bit 1 set gives a NaN maximum, otherwise 360. Bit 0 set gives a NaN minimum, otherwise
        // the passed minHeight.
        float max = (mask & 2) != 0 ? Float.NaN : 360;
        return placeable.then(new SizeConstraintElement(0.0f, min, 0.0f, max, 5));
    }

    public static final Placeable requiredSizeDefault(Placeable placeable) {
        // All four bounds are fixed at 20 and the last argument is false, whereas squareSize and
        // exactSize pass true.
        return placeable.then(new SizeConstraintElement(20.0F, 20.0F, 20.0F, 20.0F, false));
    }

    /**
     * minWidth always passes through because bit 0 is never read. Bits 1, 2 and 3 replace
     * minHeight, maxWidth and maxHeight with NaN.
     */
    public static Placeable requiredSizeInWithDefaults(Placeable placeable, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        float resolvedMinHeight;
        float resolvedMaxWidth;
        float resolvedMaxHeight;
        if ((mask & 2) != 0) {
            resolvedMinHeight = Float.NaN;
        } else {
            resolvedMinHeight = minHeight;
        }
        if ((mask & 4) != 0) {
            resolvedMaxWidth = Float.NaN;
        } else {
            resolvedMaxWidth = maxWidth;
        }
        if ((mask & 8) != 0) {
            resolvedMaxHeight = Float.NaN;
        } else {
            resolvedMaxHeight = maxHeight;
        }
        return placeable.then(new SizeConstraintElement(minWidth, resolvedMinHeight, resolvedMaxWidth, resolvedMaxHeight, false));
    }

    public static final Placeable squareSize(Placeable placeable, float size) {
        return placeable.then(new SizeConstraintElement(size, size, size, size, true));
    }

    public static final Placeable exactSize(Placeable placeable, float width, float height) {
        return placeable.then(new SizeConstraintElement(width, height, width, height, true));
    }

    public static final Placeable sizeIn(Placeable placeable, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return placeable.then(new SizeConstraintElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    /**
     * The minimum height defaults to 48 unless bit 1 is set, and the maximum height is always NaN.
     * Bit 0 is never read, so minWidth and maxWidth pass through unchanged.
     */
    public static Placeable sizeInWithDefaults(Placeable placeable, float minWidth, float maxWidth, int mask) {
        float minHeight;
        if ((mask & 2) != 0) {
            minHeight = Float.NaN;
        } else {
            minHeight = 48.0F;
        }
        return sizeIn(placeable, minWidth, minHeight, maxWidth, Float.NaN);
    }

    public static final Placeable width(Placeable placeable, float width) {
        return placeable.then(new SizeConstraintElement(width, 0.0f, width, 0.0f, 10));
    }

    /**
     * Bit 0 set gives a NaN minimum width, otherwise 80. Bit 1 set gives a NaN maximum, otherwise
     * the passed maxWidth.
     */
    public static Placeable widthInWithDefaults(Placeable placeable, float maxWidth, int mask) {
        float min;
        float max;
        if ((mask & 1) != 0) {
            min = Float.NaN;
        } else {
            min = 80;
        }
        if ((mask & 2) != 0) {
            max = Float.NaN;
        } else {
            max = maxWidth;
        }
        return placeable.then(new SizeConstraintElement(min, 0.0f, max, 0.0f, 10));
    }

    public static Placeable fillBoth(Placeable placeable) {
        WrapContentModifier sizeFunc;
        PlaneAlignment alignment = Sentinel.center;
        // The alignment is compared with itself, so this first test matches and the shared
        // wrapSizeCenter is appended. The same holds in the two helpers below, with
        // wrapWidthCenter and wrapHeightCenter.
        if (alignment.equals(alignment)) {
            sizeFunc = wrapSizeCenter;
        } else if (alignment.equals(Sentinel.topStart)) {
            sizeFunc = wrapSizeTopStart;
        } else {
            sizeFunc = new WrapContentModifier(Direction.Both, new AlignmentOffset(alignment, (byte) 10), alignment);
        }
        return placeable.then(sizeFunc);
    }

    public static Placeable fillHorizontally(Placeable placeable) {
        WrapContentModifier sizeFunc;
        HorizontalAlignment alignment = Sentinel.horizontalCenter;
        if (BoolUtils.areEqual(alignment, alignment)) {
            sizeFunc = wrapWidthCenter;
        } else if (BoolUtils.areEqual(alignment, Sentinel.horizontalStart)) {
            sizeFunc = wrapWidthStart;
        } else {
            sizeFunc = new WrapContentModifier(Direction.Horizontal, new AlignmentOffset(alignment, (byte) 8), alignment);
        }
        return placeable.then(sizeFunc);
    }

    public static Placeable fillVertically(Placeable placeable) {
        WrapContentModifier sizeFunc;
        VerticalAlignment alignment = Sentinel.verticalCenter;
        if (BoolUtils.areEqual(alignment, alignment)) {
            sizeFunc = wrapHeightCenter;
        } else if (BoolUtils.areEqual(alignment, Sentinel.verticalTop)) {
            sizeFunc = wrapHeightTop;
        } else {
            sizeFunc = new WrapContentModifier(Direction.Vertical, new AlignmentOffset(alignment, (byte) 9), alignment);
        }
        return placeable.then(sizeFunc);
    }
}
