/*
 * Where an emoji begins: emojiStart(text, offset) is the start of the emoji that covers the
 * character at offset, or -1 when none does (androidx EmojiCompat.getEmojiStart). TextBoundaries
 * gives one while EmojiCompat is loaded.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiSupport {
    public final EmojiCompat emojiCompat;

    public EmojiSupport(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public int emojiStart(CharSequence text, int offset) {
        return emojiCompat.getEmojiStart(text, offset);
    }
}
