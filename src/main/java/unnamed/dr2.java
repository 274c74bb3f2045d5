/*
 * String helpers under the shrunk name dr2 (kotlin's StringsKt): R is isBlank, h0 trim.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class dr2 {
    private dr2() {
    }

    public static boolean R(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence h0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
