/*
 * material3 ButtonDefaults under the shrunk name ks: the field a is the content padding (24 dp at
 * the sides, 8 above and below), the method a the default filled-button colours of a theme
 * (primary container with onPrimary content; disabled: onSurface at 12% and 38%).
 */
package unnamed;

public final class ks {
    public static final rx1 a = new rx1(24.0F, 8.0F, 24.0F, 8.0F);

    private ks() {
    }

    public static js a(ThemeColors colors) {
        return new js(colors.a, colors.b, PackedColor.withAlpha(0.12F, colors.q), PackedColor.withAlpha(0.38F, colors.q));
    }
}
