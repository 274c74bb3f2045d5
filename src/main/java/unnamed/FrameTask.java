/*
 * Stands for one frame's work in CoroutineBody's kind 4 frame loop: the editor, the loop's state,
 * the callback and a kind byte; only that kind creates it.
 */
package unnamed;

public class FrameTask {
    public final WhiteboardState editor;
    public final FrameState state;
    public final FrameCallback callback;
    public final byte kind;

    public FrameTask(WhiteboardState editor, FrameState state, FrameCallback callback, byte kind) {
        this.editor = editor;
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }
}
