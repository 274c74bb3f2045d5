/*
 * Text helpers DrawingUtils calls under this name (kotlin's StringsKt): lines splits text at
 * "\n", "\r\n" and "\r", keeping empty lines.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class MapUtil {
    private MapUtil() {
    }

    public static List<String> lines(String text) {
        return StringsKt.lines(text);
    }
}
