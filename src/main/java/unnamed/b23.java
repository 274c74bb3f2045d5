/*
 * The emoji segment an EmojiSegmenterState (emoji2's processor state, copied) has matched so far.
 */
package unnamed;

public interface b23 {
}
