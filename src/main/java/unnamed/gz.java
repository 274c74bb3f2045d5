/*
 * A range of floats under its shrunk name (kotlin's ClosedFloatingPointRange<Float>): a is the
 * start and b the end, as the text style panel's size slider reads them.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class gz implements ClosedFloatingPointRange<Float> {
    public final float a;
    public final float b;

    public gz(float a, float b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Float getStart() {
        return a;
    }

    @Override
    public Float getEndInclusive() {
        return b;
    }

    @Override
    public boolean lessThanOrEquals(Float first, Float second) {
        return first <= second;
    }

    @Override
    public boolean contains(Float value) {
        return value >= a && value <= b;
    }

    @Override
    public boolean isEmpty() {
        return !(a <= b);
    }
}
