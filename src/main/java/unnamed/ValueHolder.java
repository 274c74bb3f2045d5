/*
 * A transition state that holds one value, current and target alike (a fixed state for
 * LessonComposeUtils.rememberValueTransition).
 */
package unnamed;

public class ValueHolder extends AnimatorHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public Object getCurrentState() {
        return value;
    }

    @Override
    public Object getTargetState() {
        return value;
    }
}
