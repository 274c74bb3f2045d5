/*
 * The font weights the lesson screens use (FontWeight.Medium and Bold).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight bold = FontWeight.Companion.getBold();

    private FontWeights() {
    }
}
