/*
 * Holds two independent ValueState instances, both created when the holder is constructed.
 */
package unnamed;

public final class DualStateHolder extends Sequence {
    public final ValueState firstState = new ValueState();
    public final ValueState secondState = new ValueState();
}
