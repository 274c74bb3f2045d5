/*
 * A layout's constraints as the app's layout code reads them: value is the packed Constraints
 * (compose's value class) that ConstraintMath and MeasureInput take.
 */
package unnamed;

public final class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
