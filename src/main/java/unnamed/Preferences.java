/*
 * The app's settings store. init opens the "settings" SharedPreferences with the application
 * context; RallaLiaApplication.onCreate and MainActivity.onCreate both call it before anything
 * reads a setting, and calling it again reuses the same store. The settings in it are Settings'
 * delegates; here they are also under the R8 letters ProfileScreen reads them by, with the
 * descriptors in b: i is slot 0 ("Рисовать только стилусом"), j slot 1, ... J slot 27 (the app's
 * language), read as Preferences.j.b(Preferences.b[1], Preferences.a).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Locale;

import kotlin.reflect.KProperty;

public final class Preferences {
    /** The store as an object, for callers that read settings through an instance. */
    public static final Preferences instance = new Preferences();
    public static final Preferences a = instance;
    public static final Preferences INSTANCE = instance;

    /** The settings' descriptors by slot (Settings.properties). */
    public static final KProperty[] b = Settings.properties;
    /** The same descriptors as ToolbarContent reads them. */
    public static final KProperty[] properties = Settings.properties;
    /** The emoji the sticker tool stamps (Settings.stickerEmoji), as ToolbarContent reads it. */
    public static final SettingsProperty stampPref = Settings.text15;

    /** The languages the AI helper can answer in ("Язык ответов"), after "Как в приложении". */
    public static final List<String> f = List.of("ru", "en", "uk", "de", "es", "fr", "pt", "zh", "ja");

    public static final SettingsProperty i = Settings.flag0;
    public static final SettingsProperty j = Settings.text1;
    public static final SettingsProperty r = Settings.flag9;
    public static final SettingsProperty s = Settings.flag10;
    public static final SettingsProperty t = Settings.flag11;
    public static final SettingsProperty y = Settings.text16;
    public static final SettingsProperty z = Settings.flag17;
    public static final SettingsProperty A = Settings.int18;
    public static final SettingsProperty B = Settings.flag19;
    public static final SettingsProperty C = Settings.flag20;
    public static final SettingsProperty D = Settings.flag21;
    public static final SettingsProperty E = Settings.flag22;
    public static final SettingsProperty G = Settings.text24;
    public static final SettingsProperty H = Settings.text25;
    public static final SettingsProperty I = Settings.flag26;

    /** The store every setting is read from and written to; null until init runs. */
    public static SharedPreferences store;

    public static void init(Context context) {
        store = context.getApplicationContext().getSharedPreferences("settings", 0);
    }

    /**
     * The board grid's spacing in board units at a zoom (scale over density), the same step that
     * snapping uses (Settings.toRoundedValue): zoom 1 gives 20.
     */
    public static float gridSpacing(float zoom) {
        return Settings.toRoundedValue(zoom);
    }

    /** The app's language code ("ru", "en"): the chosen one, else the device's. */
    public String language() {
        String language = store == null ? null : store.getString("language", null);
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    /** "ИИ-помощник на доске": whether the AI helper is on. */
    public boolean a() {
        return (Boolean) Settings.flag23.getValue(b[23]);
    }

    /** "Сетка": "dots", "lines" or "none". */
    public String b() {
        return (String) Settings.text8.getValue(b[8]);
    }

    /** "Язык": the app's language code. */
    public String c() {
        return (String) Settings.text27.getValue(b[27]);
    }

    /** The pen's saved colours (hex strings). */
    public List getLabels() {
        return (List) Settings.list2.getValue(b[2]);
    }

    /** The pen's saved thicknesses in px. */
    public List getThicknesses() {
        return (List) Settings.list3.getValue(b[3]);
    }
}
