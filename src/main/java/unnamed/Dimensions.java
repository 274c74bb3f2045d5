/*
 * Sizes of a colour bar in a list (ScreenLambda kind 0), in dp: its height and the space above and
 * below it.
 */
package unnamed;

public final class Dimensions {
    public static final float ITEM_HEIGHT = 32.0f;
    public static final float ITEM_PADDING = 4.0f;

    private Dimensions() {
    }
}
