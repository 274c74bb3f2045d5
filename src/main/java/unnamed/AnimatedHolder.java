/*
 * A transition made for a state holder (an AnimatorHolder such as a ValueHolder or a
 * SuspendOwner, or a plain first state) with a label, as LessonComposeUtils remembers it.
 */
package unnamed;

public final class AnimatedHolder extends AnimatedValue {
    public final Object stateHolder;
    public final Object label;

    public AnimatedHolder(Object stateHolder, Object label) {
        super(stateHolder instanceof AnimatorHolder ? ((AnimatorHolder) stateHolder).getCurrentState() : stateHolder);
        this.stateHolder = stateHolder;
        this.label = label;
    }
}
