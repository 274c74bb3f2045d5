/*
 * A fixed label shown as content: render(changed, composer) shows the text as a plain material3
 * Text. SlotContent.content is the "OK" one that ScreenContent kind 0 shows.
 */
package unnamed;

import kotlin.Unit;

public final class TextLabel implements mt0 {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    /** A row's label as a menu's content (MultiLambda's default case, kind 28). */
    public TextLabel(String text, byte kind) {
        this.text = text;
    }

    public void render(int changed, Composer composer) {
        Snackbars.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, changed, 0, 262142);
    }

    @Override
    public Object f(Object composer, Object changed) {
        render(0, (Composer) composer);
        return Unit.INSTANCE;
    }
}
