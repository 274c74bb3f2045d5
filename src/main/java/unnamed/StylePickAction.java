/*
 * An emoji of the sticker tool on the toolbar (ToolbarContent): the sticker tool stamps that emoji
 * from now on (Settings.stickerEmoji, which StrokeToolCoroutine reads).
 */
package unnamed;

import kotlin.Unit;

public final class StylePickAction implements Task2 {
    public final WhiteboardState editor;
    public final String emoji;

    public StylePickAction(WhiteboardState editor, String emoji) {
        this.editor = editor;
        this.emoji = emoji;
    }

    @Override
    public Object invoke() {
        Preferences.stampPref.setValue(Preferences.properties[15], emoji);
        return Unit.INSTANCE;
    }
}
