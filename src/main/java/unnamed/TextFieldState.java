/*
 * The state of a text field in the copied text field code: whether it is enabled, its value (the
 * text in value.annotated.text) and its view model, which has a session while an input session
 * runs.
 */
package unnamed;

public class TextFieldState {
    public boolean enabled;
    public Value value = new Value();
    public TextViewModel viewModel;

    public boolean isEnabled() {
        return enabled;
    }

    public Value getValue() {
        return value;
    }

    /** The field's value: its text. */
    public static class Value {
        public Annotated annotated = new Annotated();
    }

    /** The field's text with its styles; text is the plain string. */
    public static class Annotated {
        public String text = "";
    }
}
