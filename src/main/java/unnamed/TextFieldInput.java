/*
 * The text a text field shows (after its visual transformation), as TextLayoutResult.layoutInput
 * carries it to the delete commands of PreferenceWriter.
 */
package unnamed;

public final class TextFieldInput {
    public final String transformedText;

    public TextFieldInput(String transformedText) {
        this.transformedText = transformedText;
    }
}
