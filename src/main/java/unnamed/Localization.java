/*
 * The string lookup under the names ScreenLambda and ComposeBlock call it (the same as Res.c: the
 * Russian text is the key).
 */
package unnamed;

public final class Localization {
    private Localization() {
    }

    public static String translate(String key) {
        return Res.c(key);
    }

    /** The same under the name ComposeBlock calls. */
    public static String localize(String key) {
        return Res.c(key);
    }
}
