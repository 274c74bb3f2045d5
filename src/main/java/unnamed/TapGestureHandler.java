/*
 * The tap handler of the copied text field code (its selection manager): textField is the field's
 * state, handleTap places the cursor or selection for a tap at position (DispatchFunction2 kind
 * 18).
 */
package unnamed;

public abstract class TapGestureHandler {
    public Object textField;

    public abstract void handleTap(TextFieldState.Value value, long position, boolean isStartHandle, Object adjustment);
}
