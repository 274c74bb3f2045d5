/*
 * The label lookup as many files name it (the same as Res.c: the Russian text is the key), with
 * a stack helper of the copied ui code. createNewFolderIcon and groupAddIcon keep the icons that
 * ClassDialogContent builds on first use ("Filled.CreateNewFolder", "Filled.GroupAdd").
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ResourceStrings {
    public static ImageVector createNewFolderIcon;
    public static ImageVector groupAddIcon;

    private ResourceStrings() {
    }

    /** BoardActionRenderer's "AutoMirrored.Filled.ExitToApp" icon ("Покинуть доску"), once built. */
    public static ImageVector exitToAppIcon;

    public static String get(String key) {
        return Res.c(key);
    }

    public static String of(String key) {
        return Res.c(key);
    }

    public static String getString(String key) {
        return Res.c(key);
    }

    public static String localized(String key) {
        return Res.c(key);
    }

    public static String getString(String key, Object... args) {
        return Res.c(key, args);
    }

    /** A status line's text (the board's share status). */
    public static String statusText(String key) {
        return Res.c(key);
    }

    public static String translate(String key) {
        return Res.c(key);
    }

    public static String localize(String key) {
        return Res.c(key);
    }

    public static String localize(String key, Object... args) {
        return Res.c(key, args);
    }

    /** Removes and returns the top of the stack, or null for a missing or empty stack. */
    @SuppressWarnings("unchecked")
    public static <T> T pop(ConfigCache stack) {
        return stack == null || stack.size == 0 ? null : (T) stack.removeAt(stack.size - 1);
    }

    public static String fromText(String key) {
        return Res.c(key);
    }

    /** The first match of matcher's pattern in input at or after from (a RegexMatchResult), or null. */
    public static RegexMatchResult findNext(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatchResult(matcher, input) : null;
    }
}
