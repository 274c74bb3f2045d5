/*
 * The browser's Accept-Language value, as the Custom Tabs intent of DispatchTask kind 19 (Google
 * sign-in) sets it: the first of the adjusted default locales as a language tag, "" when there is
 * none.
 */
package unnamed;

import android.os.LocaleList;

public final class BrowserLocale {
    private BrowserLocale() {
    }

    public static String acceptLanguage() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : "";
    }
}
