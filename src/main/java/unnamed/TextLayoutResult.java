/*
 * A text field's text and selection as the keyboard's delete commands read them (PreferenceWriter
 * variants 20-25: backspace and delete by character, word or line). selection is the packed text
 * range (start in the high 32 bits, end in the low ones); the count methods give the offset the
 * deletion runs to, or null when there is none: the start of the word before the cursor, the end
 * of the word after it, and the start and end of the cursor's line.
 */
package unnamed;

public final class TextLayoutResult {
    public final TextFieldInput layoutInput;
    public final long selection;

    public TextLayoutResult(String text, long selection) {
        this.layoutInput = new TextFieldInput(text);
        this.selection = selection;
    }

    private int cursor() {
        return (int) (selection & 0xffffffffL);
    }

    private String text() {
        return layoutInput.transformedText;
    }

    /** The start of the word before the cursor (spaces before the cursor are skipped first). */
    public Integer countBefore() {
        int at = cursor();
        if (at <= 0) {
            return null;
        }
        String text = text();
        while (at > 0 && !Character.isLetterOrDigit(text.charAt(at - 1))) {
            at--;
        }
        while (at > 0 && Character.isLetterOrDigit(text.charAt(at - 1))) {
            at--;
        }
        return at;
    }

    /** The end of the word after the cursor (spaces after the cursor are skipped first). */
    public Integer countAfter() {
        String text = text();
        int at = cursor();
        if (at >= text.length()) {
            return null;
        }
        while (at < text.length() && !Character.isLetterOrDigit(text.charAt(at))) {
            at++;
        }
        while (at < text.length() && Character.isLetterOrDigit(text.charAt(at))) {
            at++;
        }
        return at;
    }

    /** The start of the cursor's line. */
    public Integer countBeforeOther() {
        int at = cursor();
        return at <= 0 ? null : text().lastIndexOf('\n', at - 1) + 1;
    }

    /** The end of the cursor's line. */
    public Integer countAfterOther() {
        String text = text();
        int at = cursor();
        if (at >= text.length()) {
            return null;
        }
        int end = text.indexOf('\n', at);
        return end < 0 ? text.length() : end;
    }
}
