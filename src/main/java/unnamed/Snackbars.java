/*
 * The text composable as the app's code calls it (material3 Text with the parameters the shrinker
 * kept, see ComposeCalls.text for the mask).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Routes the app's text calls through one method, b, which hands its arguments on to
 * ComposeCalls.text; showText, message, show, text and Snackbar pass everything to b unchanged.
 * The class keeps no state, so these entry points differ only in name, and Snackbar draws the same
 * plain text as the others.
 */
public final class Snackbars {
    private Snackbars() {
    }

    /**
     * Parameters follow Text's own order: the content and styling arguments first, then the
     * composer, the two changed words and the default mask last, which is the order every alias
     * below repeats.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // ComposeCalls.text takes the mask before the composer, so it moves ahead here; the
        // caller's changed and changed1 words are not passed on, and 0 goes in for both instead.
        ComposeCalls.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight,
                overflow, softWrap, maxLines, minLines, style, mask, composer, 0, 0);
    }

    /** The same Text as LessonPreviewAction calls it. */
    public static void showText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Every argument, the changed words included, goes to b, so this call ends in
        // ComposeCalls.text just as b does.
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /** The same Text under the names other files call it. */
    public static void message(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Same forwarding as showText, with no argument changed on the way.
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Forwards to b unchanged, so the result matches message.
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Forwards to b unchanged, so the result matches show.
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void Snackbar(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Despite the name, this draws the same Text through b, with nothing added around it.
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
