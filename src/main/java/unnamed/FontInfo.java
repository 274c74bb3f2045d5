/*
 * A font family of board text, named by the CSS font-family list that the board stores in an
 * element's "fontFamily" (DEFAULT is the board's usual list). The first family of the list picks
 * the typeface. It measures text the way text boxes are sized: measureWidth gives the width of the
 * widest line, lineCount the number of lines once each line is wrapped at a box width, word by word
 * (a word wider than the box keeps a line to itself).
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;

public final class FontInfo {
    public static final FontInfo DEFAULT = new FontInfo("DM Sans, Noto Sans, Segoe UI, sans-serif");

    /** The font-family list as stored. */
    public final String name;
    public final Typeface family;
    /** The name and the Compose font family, as a font's preview shows them (its name in its own font). */
    public final String label;
    public final FontFamily hint;

    public FontInfo(String name) {
        this.name = name;
        this.family = Typeface.create(firstFamily(name), Typeface.NORMAL);
        this.label = name;
        this.hint = AndroidTypeface_androidKt.FontFamily(family);
    }

    /** The font for a stored font-family list; DEFAULT when there is none. */
    public static FontInfo fromName(String name) {
        if (name == null || name.trim().isEmpty() || name.equals(DEFAULT.name)) {
            return DEFAULT;
        }
        return new FontInfo(name);
    }

    /** Width in pixels of the widest line of text at size. */
    public float measureWidth(String text, float size, boolean bold, boolean italic) {
        Paint paint = paint(size, bold, italic);
        float widest = 0.0f;
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }

    /** Lines of text at size in a box width pixels wide: explicit lines, each wrapped by words. */
    public int lineCount(String text, float size, float width, boolean bold, boolean italic) {
        Paint paint = paint(size, bold, italic);
        float space = paint.measureText(" ");
        int lines = 0;
        for (String line : text.split("\n", -1)) {
            lines++;
            float lineWidth = -1.0f;
            for (String word : line.split(" ", -1)) {
                float wordWidth = paint.measureText(word);
                if (lineWidth < 0.0f) {
                    lineWidth = wordWidth;
                } else if (lineWidth + space + wordWidth > width) {
                    lines++;
                    lineWidth = wordWidth;
                } else {
                    lineWidth += space + wordWidth;
                }
            }
        }
        return lines;
    }

    private Paint paint(float size, boolean bold, boolean italic) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        paint.setTypeface(Typeface.create(family, style));
        return paint;
    }

    /** "DM Sans, Noto Sans" gives "DM Sans"; quotes around a name are dropped. */
    private static String firstFamily(String list) {
        String first = list.split(",", -1)[0].trim();
        return first.replace("\"", "").replace("'", "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontInfo && name.equals(((FontInfo) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
