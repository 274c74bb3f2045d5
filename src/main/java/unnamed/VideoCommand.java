/*
 * What a board video's player should do next: "play", "pause" or "seek", at position seconds into
 * the video. WhiteboardState.videoCommands holds the latest one per video object id; the player
 * reads it and applies it.
 */
package unnamed;

public final class VideoCommand {
    public final String action;
    public final double position;

    public VideoCommand(String action, double position) {
        this.action = action;
        this.position = position;
    }
}
