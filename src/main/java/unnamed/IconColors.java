/*
 * The content colours of an icon button (packed Color values): enabledColor while it can be
 * clicked, disabledColor otherwise. ChartExportUtils.ActionIconButton builds them from the current
 * content colour and caches them on the theme's colours.
 */
package unnamed;

public final class IconColors {
    public final long enabledColor;
    public final long disabledColor;

    public IconColors(long enabledColor, long disabledColor) {
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
    }
}
