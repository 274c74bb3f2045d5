/*
 * The string lookup under the name ScreenLambda calls it (the same as Res.c: the Russian text is
 * the key).
 */
package unnamed;

public final class Localization {
    private Localization() {
    }

    public static String translate(String key) {
        return Res.c(key);
    }
}
