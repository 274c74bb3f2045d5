/*
 * A solution-check hint waiting to go onto the board (DispatchTask kind 3, "На доску"): the
 * title and body become the sticky note's first paragraph, hint (may be empty) the
 * "Подсказка: %@" line; position is the note's world point and select whether the new note is
 * selected once placed.
 */
package unnamed;

import android.graphics.PointF;

public final class HintEntry {
    public final String titleText;
    public final String body;
    public final String hint;
    public final PointF position;
    public final boolean select;

    public HintEntry(String title, String body, String hint, PointF position, boolean select) {
        this.titleText = title;
        this.body = body;
        this.hint = hint;
        this.position = position;
        this.select = select;
    }

    public String title() {
        return titleText;
    }
}
