/*
 * The emoji policy an EmojiSegmenterState (emoji2's processor state, copied) is built with.
 */
package unnamed;

public interface sl1 {
}
