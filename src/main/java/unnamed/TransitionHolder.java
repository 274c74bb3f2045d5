/*
 * Converts colours from one colour space to another (compose's Connector): the source, the
 * destination and the render intent (0 perceptual, 1 relative).
 */
package unnamed;

public class TransitionHolder {
    public final ColorSpecA source;
    public final ColorSpecA destination;
    public final int renderIntent;

    public TransitionHolder(ColorSpecA source, ColorSpecA destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }
}
