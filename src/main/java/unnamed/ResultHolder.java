/*
 * What the copied Compose code in DispatchTask kind 16 returns: the list state, its content, the
 * item scope and the status built from them.
 */
package unnamed;

public final class ResultHolder {
    public final StateLine line;
    public final ListContent content;
    public final CommentsScreen screen;
    public final StatusLine status;

    public ResultHolder(StateLine line, ListContent content, CommentsScreen screen, StatusLine status) {
        this.line = line;
        this.content = content;
        this.screen = screen;
        this.status = status;
    }
}
