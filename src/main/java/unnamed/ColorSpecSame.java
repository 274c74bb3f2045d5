/*
 * The connector from a colour space to itself: colours pass unchanged.
 */
package unnamed;

public final class ColorSpecSame extends TransitionHolder {
    public ColorSpecSame(ColorSpecA source, ColorSpecA destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
