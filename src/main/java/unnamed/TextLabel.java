/*
 * A fixed label shown as content: render(changed, composer) shows the text as a plain material3
 * Text. SlotContent.content is the "OK" one that ScreenContent kind 0 shows.
 */
package unnamed;

public final class TextLabel {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    public void render(int changed, Composer composer) {
        Snackbars.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, changed, 0, 262142);
    }
}
