/*
 * Everything DrawingUtils.buildLayout needs to lay out a board text: the text, size, font and its
 * styles, a fixed width (null: as wide as the widest line), the alignment ("left", "center",
 * "right"), fabric's lineHeight, and the text and background colours (null: none). Compared by
 * value, because it keys the cache of built layouts.
 */
package unnamed;

import java.util.Objects;

public final class TextSpec {
    public final String text;
    public final float textSize;
    public final FontInfo font;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strike;
    public final Float width;
    public final String alignment;
    public final float lineSpacing;
    public final Integer color;
    public final Integer background;

    public TextSpec(String text, float textSize, FontInfo font, boolean bold, boolean italic, boolean underline,
            boolean strike, Float width, String alignment, float lineSpacing, Integer color, Integer background) {
        this.text = text;
        this.textSize = textSize;
        this.font = font;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.width = width;
        this.alignment = alignment;
        this.lineSpacing = lineSpacing;
        this.color = color;
        this.background = background;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSpec)) return false;
        TextSpec spec = (TextSpec) other;
        return text.equals(spec.text) && Float.compare(textSize, spec.textSize) == 0 && font.equals(spec.font)
                && bold == spec.bold && italic == spec.italic && underline == spec.underline && strike == spec.strike
                && Objects.equals(width, spec.width) && alignment.equals(spec.alignment)
                && Float.compare(lineSpacing, spec.lineSpacing) == 0 && Objects.equals(color, spec.color)
                && Objects.equals(background, spec.background);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, textSize, font, bold, italic, underline, strike, width, alignment, lineSpacing, color,
                background);
    }
}
