/*
 * Character boundaries in a text field's text for the keyboard's delete commands
 * (PreferenceWriter): emojiSupport() is EmojiCompat while it is loaded (else null), and
 * nextBoundary(text, offset) is the end of the character (grapheme) at offset, -1 at the end of
 * the text.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.text.BreakIterator;

public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static EmojiSupport emojiSupport() {
        if (!EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return null;
        }
        return new EmojiSupport(EmojiCompat.get());
    }

    public static int nextBoundary(String text, int offset) {
        if (offset >= text.length()) {
            return -1;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        int next = characters.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }
}
