/*
 * Stands for the state CoroutineBody's kind 4 keeps across the frames of its frame loop; only that
 * kind creates it, and it reads no members.
 */
package unnamed;

public class FrameState {
}
