/*
 * What a screen share needs once the user has allowed the capture: the board's screen-share
 * controller, the result Intent of MediaProjectionManager's capture request and the size to
 * capture (the display in pixels). DispatchFunction kind 9 stores one in
 * ScreenShareService.pendingArgs just before it starts the service.
 */
package unnamed;

import android.content.Intent;

public final class ProjectionArgs {
    public final ScreenShareController controller;
    public final Intent data;
    public final int width;
    public final int height;

    public ProjectionArgs(ScreenShareController controller, Intent data, int width, int height) {
        this.controller = controller;
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
