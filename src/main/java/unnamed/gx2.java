/*
 * A text field's value in the copied legacy text field code (TextFieldValue): b is its selection,
 * a TextRange packed in a long (start in the high 32 bits, end in the low 32 bits).
 */
package unnamed;

public class gx2 {
    public long b;
}
