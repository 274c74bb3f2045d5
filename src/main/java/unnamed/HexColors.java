/*
 * Colour strings: normalize turns "#rrggbb" or "#aarrggbb" into eight hex digits with the alpha
 * first ("#fff3a3" gives "fffff3a3"), which NumberUtils.parseIntOrNull reads as an ARGB int.
 */
package unnamed;

public final class HexColors {
    private HexColors() {
    }

    public static String normalize(String color) {
        String digits = color.startsWith("#") ? color.substring(1) : color;
        return digits.length() == 6 ? "ff" + digits : digits;
    }
}
