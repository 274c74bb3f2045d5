/*
 * The text style of a board text element: font family, size, bold, italic, underline and alignment
 * ("left", "center" or "right"). NodeUtilsKt.parseFontStyle reads it from an element's fabric
 * properties and putFontProperties writes it back; getFontForNode gives the style of an element.
 */
package unnamed;

import java.util.Objects;

public final class Focus {
    public final FontInfo font;
    public final float fontSize;
    public final boolean isBold;
    public final boolean isItalic;
    public final boolean isUnderline;
    public final String textAlign;
    /** The font again, under the name a font's preview reads it (ComposeScreenContent: data.label, data.hint). */
    public final FontInfo data;

    public Focus(FontInfo font, float fontSize, boolean isBold, boolean isItalic, boolean isUnderline, String textAlign) {
        this.font = font;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderline = isUnderline;
        this.textAlign = textAlign;
        this.data = font;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Focus)) return false;
        Focus style = (Focus) other;
        return Objects.equals(font, style.font) && Float.compare(fontSize, style.fontSize) == 0
                && isBold == style.isBold && isItalic == style.isItalic && isUnderline == style.isUnderline
                && Objects.equals(textAlign, style.textAlign);
    }

    @Override
    public int hashCode() {
        return Objects.hash(font, fontSize, isBold, isItalic, isUnderline, textAlign);
    }
}
