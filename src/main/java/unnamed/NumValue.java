/*
 * A numeric expression leaf holding a single double value.
 */
package unnamed;

public final class NumValue implements Expression {
    public final double v;
    public NumValue(double v) { this.v = v; }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NumValue)) return false;
        NumValue that = (NumValue) other;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, which matches
        // Double.hashCode.
        return Double.compare(this.v, that.v) == 0;
    }
    @Override public final int hashCode() { return Double.hashCode(v); }
    @Override public final String toString() { return "Num(v=" + v + ")"; }
}
