/*
 * Runnable with two behaviours, chosen by the mode byte that the constructor sets. Mode 0 asks the
 * editor source to fill an EditorInfo and checks its extras for the emoji metadata version key: if
 * the key is present, it sets supportedState to true and stores a true BooleanValue as the load
 * state; otherwise the load state becomes NOT_LOADED. Mode 1 always sets the load state to
 * NOT_LOADED.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

public final class EmojiMetadataCheck implements Runnable {
    public final byte mode;

    public final EmojiInitCallback owner;

    public EmojiMetadataCheck(EmojiInitCallback callback) {
        this.mode = 0;
        this.owner = callback;
    }

    /**
     * The Throwable is not stored; this constructor only selects the failure mode.
     */
    public EmojiMetadataCheck(EmojiInitCallback callback, Throwable error) {
        this.mode = 1;
        this.owner = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean hasMetadata = false;
        byte b = this.mode;
        EmojiInitCallback callback = this.owner;
        switch (b) {
            case 0:
                PathData pathData = callback.target;
                LoadStateBox loadState = (LoadStateBox) pathData.loadState;
                BreakIterator2 breakIterator2 = (BreakIterator2) pathData.editorSource;
                EditorInfo editorInfo = new EditorInfo();
                breakIterator2.populateEditorInfo(editorInfo);
                BaseBundle bundle = editorInfo.extras;
                // Only the presence of the key matters, not its value, and a null extras bundle
                // counts as missing.
                if (bundle != null && bundle.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
                    hasMetadata = true;
                }
                if (!hasMetadata) {
                    loadState.value = UiHelpers.NOT_LOADED;
                    return;
                }
                ((StateHolder) pathData.supportedState).setValue(Boolean.TRUE);
                loadState.value = new BooleanValue(true);
                return;
            default:
                ((LoadStateBox) callback.target.loadState).value = UiHelpers.NOT_LOADED;
                return;
        }
    }
}
