/*
 * A holder the comments panel remembers once (LessonComposeUtils.LessonPanel) and hands to its
 * list's thread rows (CommentItemContent): the thread being answered (its first comment's id, null
 * while no reply input is open) and the reply's text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class WindowHolder {
    public final MutableState<String> replyTo = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> replyText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    public WindowHolder() {
    }
}
