/*
 * Stands for the per-frame callback of CoroutineBody's kind 4 (its extra); only that kind reads
 * it, through FrameLambda, which hands it the frame's task and time.
 */
package unnamed;

public interface FrameCallback {
    Object onFrame(FrameTask task, long frameTimeNanos);
}
