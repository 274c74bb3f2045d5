/*
 * Alignments under their shrunk letters: s is Alignment.Start (a column's children), q is
 * Alignment.CenterVertically (a row's children).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class CompositionKey {
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();

    private CompositionKey() {
    }
}
