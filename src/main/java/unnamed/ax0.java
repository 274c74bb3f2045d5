/*
 * Alignments under their shrunk letters: s is Alignment.Start (a column's children), q
 * Alignment.CenterVertically (a row's children), g Alignment.TopStart (a box's children).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class ax0 {
    public static final Alignment.Horizontal s = CompositionKey.s;
    public static final Alignment.Vertical q = CompositionKey.q;
    public static final Alignment g = Alignment.Companion.getTopStart();

    private ax0() {
    }
}
