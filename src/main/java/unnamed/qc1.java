/*
 * The state of a text field in the copied legacy text field code (foundation's
 * LegacyTextFieldState), with what BoardActionRunner cases 2 and 3 read: a, the text delegate
 * (its style c, density d, font family resolver e and f), whether the field has focus, the running
 * input session and the callbacks the input method's edits and actions go to.
 */
package unnamed;

import androidx.compose.ui.text.input.TextInputSession;

import kotlin.jvm.functions.Function1;

public class qc1 {
    public TextDelegate a;
    public boolean hasFocus;
    public TextInputSession inputSession;
    public Function1 onEditCommand;
    public Function1 onImeActionPerformed;

    /** The text delegate's parts as the copied code reads them. */
    public static class TextDelegate {
        public Object c;
        public Object d;
        public Object e;
        public Object f;
    }
}
