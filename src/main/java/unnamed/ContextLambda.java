/* Copies a text to the clipboard (ConnectionScreen's selection bar, kind 0). */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;

public final class ContextLambda implements AnimationCallback {
    public final Context context;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // getSystemService can answer null, and then the copy is skipped without failing.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // String.valueOf turns any value into text, so a null value is copied as the word
            // "null". The clip's label is always "text".
            clipboard.setPrimaryClip(ClipData.newPlainText("text", String.valueOf(value)));
        }
        return Unit.INSTANCE;
    }
}
