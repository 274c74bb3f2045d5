/*
 * A view another participant shares: the sender's name ("" for a viewport:broadcast), the zoom,
 * the board point at the centre of their view (null when not sent) and the raw vpt offsets.
 * LessonComposeUtils.parseViewportState reads one from a viewport payload; a viewport:show-me
 * request is kept in WhiteboardState.showMeRequest until the user answers it, and
 * setViewportZoom shows the same view here.
 */
package unnamed;

public final class ViewportRequest {
    public final String name;
    public final float zoom;
    public final Float centerX;
    public final Float centerY;
    public final float offsetX;
    public final float offsetY;

    public ViewportRequest(String name, float zoom, Float centerX, Float centerY, float offsetX, float offsetY) {
        this.name = name;
        this.zoom = zoom;
        this.centerX = centerX;
        this.centerY = centerY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
