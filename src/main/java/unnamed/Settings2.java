/*
 * The list settings as the toolbar and settings code names them: the pen's colours (slot 2) and
 * thicknesses (slot 3) with their defaults, and the hidden toolbar tools (slot 13). They are
 * Settings' delegates, in the one settings store; properties are Settings.properties, so
 * Settings2.stepValuesProperty.setValue(Settings2.PROPERTIES[3], widths) writes the pen widths.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KProperty;

public final class Settings2 {
    public static final Settings2 INSTANCE = new Settings2();

    public static final KProperty[] properties = Settings.properties;
    public static final KProperty[] PROPERTIES = Settings.properties;

    /** The pen's colour (Settings.penColor), as SettingsTimerTask saves it. */
    public static final SettingsProperty colorProperty = Settings.text4;
    /** The sticky note's colour (TextAction kind 0; slot 14 of PROPERTIES). */
    public static final SettingsProperty textColorProperty = Settings.text14;

    /** The pen's colours, and their defaults ("Вернуть как было"). */
    public static final SettingsProperty favoritesProperty = Settings.list2;
    public static final List favorites = (List) Settings.list2.defaultValue();

    /** The pen's thicknesses in px, and their defaults. */
    public static final SettingsProperty hiddenProperty = Settings.list3;
    public static final SettingsProperty stepValuesProperty = Settings.list3;
    public static final List hidden = (List) Settings.list3.defaultValue();

    /** The ids of the tools taken off the toolbar. */
    public static final SettingsProperty HIDDEN_TOOLS = Settings.list13;

    private Settings2() {
    }

    /** The pen's thicknesses in px. */
    public List getStepValues() {
        return (List) Settings.list3.getValue(PROPERTIES[3]);
    }
}
