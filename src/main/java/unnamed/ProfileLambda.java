/*
 * Writers of the settings that ProfileScreen's rows change, by kind: 23 "Мини-карта доски", 24
 * "Несколько фото" ("ask" or a CascadeMode name), 25 "Сжимать фото", 26 "Страниц PDF" (the chosen
 * count as text), 27 "Входить с выключенным микрофоном", 28 "Входить с выключенной камерой" and
 * 29 "Камера" ("true" for the main camera). PreferenceWriter writes the others.
 */
package unnamed;

import kotlin.Unit;

public final class ProfileLambda implements Function {
    public final byte kind;

    public ProfileLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 23:
                Settings.flag11.setValue(Settings.properties[11], (Boolean) value);
                break;
            case 24:
                Settings.text16.setValue(Settings.properties[16], (String) value);
                break;
            case 25:
                Settings.flag17.setValue(Settings.properties[17], (Boolean) value);
                break;
            case 26:
                Settings.int18.setValue(Settings.properties[18], Integer.parseInt((String) value));
                break;
            case 27:
                Settings.flag19.setValue(Settings.properties[19], (Boolean) value);
                break;
            case 28:
                Settings.flag20.setValue(Settings.properties[20], (Boolean) value);
                break;
            default:
                Settings.flag21.setValue(Settings.properties[21], "true".equals(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
