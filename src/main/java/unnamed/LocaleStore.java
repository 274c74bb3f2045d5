/*
 * The app's language as ScreenContentLambda reads it: languageCode() is the chosen language code
 * ("ru", "en"), else the device's (Preferences.language).
 */
package unnamed;

public final class LocaleStore {
    public static final LocaleStore INSTANCE = new LocaleStore();

    private LocaleStore() {
    }

    public String languageCode() {
        return Preferences.instance.language();
    }
}
