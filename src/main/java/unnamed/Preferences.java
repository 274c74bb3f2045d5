/*
 * The app's settings store. init opens the "settings" SharedPreferences with the application
 * context; RallaLiaApplication.onCreate and MainActivity.onCreate both call it before anything
 * reads a setting, and calling it again reuses the same store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class Preferences {
    /** The store as an object, for callers that read settings through an instance. */
    public static final Preferences instance = new Preferences();

    /** The store every setting is read from and written to; null until init runs. */
    public static SharedPreferences store;

    public static void init(Context context) {
        store = context.getApplicationContext().getSharedPreferences("settings", 0);
    }

    /** The app's language code ("ru", "en"): the chosen one, else the device's. */
    public String language() {
        String language = store == null ? null : store.getString("language", null);
        return language != null ? language : Locale.getDefault().getLanguage();
    }
}
