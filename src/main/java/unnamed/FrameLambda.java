/*
 * Stands for the frame lambda CoroutineBody's kind 4 hands to withFrameNanos: it passes the
 * frame time to the task's callback. Only that kind creates it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class FrameLambda implements Function1<Long, Object> {
    public final FrameTask task;
    public final byte kind;

    public FrameLambda(FrameTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return task.callback.onFrame(task, frameTimeNanos);
    }
}
