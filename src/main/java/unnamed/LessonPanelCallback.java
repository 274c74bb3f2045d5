/*
 * The comments panel's error dialog dismissal: clears the store's error message, which closes the
 * dialog.
 */
package unnamed;

public final class LessonPanelCallback implements ActionCallback {
    public final BoardCommentStore store;
    public final byte kind;

    public LessonPanelCallback(BoardCommentStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object run() {
        store.setError(null);
        return kotlin.Unit.INSTANCE;
    }
}
