/*
 * One colour bar of a list (ScreenLambda kind 0 draws it in its colour, a packed Color).
 */
package unnamed;

public final class ListItem {
    public final long color;

    public ListItem(long color) {
        this.color = color;
    }
}
