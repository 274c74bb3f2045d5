/*
 * Looks up the text shown for a label. The key is the Russian source text itself, and arguments
 * replace the "%@" placeholders in order ("страница %@ из %@…"). The app's texts are Russian, so
 * the key is the text.
 */
package unnamed;

public final class Res {
    private Res() {
    }

    public static String c(String key) {
        return key;
    }

    /** The one-argument form (ConnectionScreen's pending-changes count). */
    public static String c(String key, String arg) {
        return c(key, new Object[] {arg});
    }

    public static String c(String key, Object[] args) {
        StringBuilder text = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = key.indexOf("%@", from);
            if (at < 0) {
                break;
            }
            text.append(key, from, at).append(arg);
            from = at + 2;
        }
        return text.append(key, from, key.length()).toString();
    }

    /** The same lookup under the name some files call it by (Res.getString). */
    public static String getString(String key) {
        return c(key);
    }

    /** The same lookup under the name some files call it by (Res.format). */
    public static String format(String key, Object... args) {
        return c(key, args);
    }

    /** The same lookup under the name LessonComposeUtils calls it by. */
    public static String localize(String key) {
        return c(key);
    }

    /** The first match of matcher's pattern in input at or after from, or null (ResourceStrings.findNext). */
    public static RegexMatchResult findMatch(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return ResourceStrings.findNext(matcher, from, input);
    }
}
