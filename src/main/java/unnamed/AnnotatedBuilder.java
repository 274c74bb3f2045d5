/*
 * Builds a text with styled ranges, as MessageRow highlights mentions: text takes the characters,
 * pushStyle starts a style at the current end and returns its index, pop(index) ends it there,
 * toAnnotatedString gives compose's AnnotatedString with those ranges.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedBuilder {
    public final StringBuilder text = new StringBuilder();
    private final List<SpanStyle> styles = new ArrayList<>();
    private final List<int[]> ranges = new ArrayList<>();

    public int pushStyle(SpanStyle style) {
        styles.add(style);
        ranges.add(new int[]{text.length(), -1});
        return styles.size() - 1;
    }

    public void pop(int index) {
        ranges.get(index)[1] = text.length();
    }

    public AnnotatedString toAnnotatedString() {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(text.toString());
        for (int i = 0; i < styles.size(); i++) {
            int[] range = ranges.get(i);
            builder.addStyle(styles.get(i), range[0], range[1] < 0 ? text.length() : range[1]);
        }
        return builder.toAnnotatedString();
    }
}
