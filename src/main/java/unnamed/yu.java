/*
 * Collectors of the copied library code, picked by kind. Kind 1 (BoardActionRunner case 2, the
 * legacy text field): each time the field becomes writable while it has focus, an input session
 * starts for its value and options; when it is no longer writable, the session ends (y70.B).
 * Other kinds are not written yet.
 */
package unnamed;

import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;

public final class yu {
    public final qc1 state;
    public final TextInputService service;
    public final TextFieldValue value;
    public final ImeOptions options;
    public final byte kind;

    public yu(qc1 state, TextInputService service, TextFieldValue value, ImeOptions options, byte kind) {
        this.state = state;
        this.service = service;
        this.value = value;
        this.options = options;
        this.kind = kind;
    }

    public void emit(Object item) {
        switch (kind) {
            case 1:
                if (Boolean.TRUE.equals(item) && state.hasFocus) {
                    state.inputSession = service.startInput(value, options, state.onEditCommand, state.onImeActionPerformed);
                } else {
                    y70.B(state);
                }
                return;
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
