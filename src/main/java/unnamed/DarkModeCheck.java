/*
 * A one-argument check on Resources, chosen by kind. Kind 15 tells whether the dark theme is
 * active: uiMode masked with the night-mode mask (48) equals its night value (32). MainActivity
 * gives it to StyleParams as the system bars' dark-mode test, as androidx SystemBarStyle.auto's
 * default does. (PreferenceWriter kind 15 is the same check.)
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DarkModeCheck implements Function1<Resources, Boolean> {
    public final byte kind;

    public DarkModeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & 48) == 32;
    }
}
