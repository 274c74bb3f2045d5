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
    /** The board screen's places (ConnectionScreen): h top centre, i top end, k centre, n bottom centre; t a column's centred children. */
    public static final Alignment h = Alignment.Companion.getTopCenter();
    public static final Alignment i = Alignment.Companion.getTopEnd();
    public static final Alignment k = Alignment.Companion.getCenter();
    public static final Alignment n = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal t = Alignment.Companion.getCenterHorizontally();

    private ax0() {
    }
}
