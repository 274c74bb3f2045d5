/*
 * An alignment guide shown while an object is moved or scaled: a board coordinate and its axis.
 * A vertical guide is the line x = position (a left, centre or right edge lined up with another
 * object's), otherwise it is the line y = position. The canvas draws them across the whole view.
 */
package unnamed;

public final class SnapGuide {
    public final float position;
    public final boolean vertical;

    public SnapGuide(float position, boolean vertical) {
        this.position = position;
        this.vertical = vertical;
    }
}
