/*
 * A popup's placement state as the copied popup code keeps it (DispatchFunction kind 3, the
 * effect that runs when the popup's position provider changes): the provider that places the popup
 * and whether the position it gave is stale. setPositionProvider swaps the provider; refresh marks
 * the position for computing again with it.
 */
package unnamed;

import androidx.compose.ui.window.PopupPositionProvider;

public class TooltipState {
    public PopupPositionProvider positionProvider;
    /** True until the popup is placed again with the current provider. */
    public boolean positionStale = true;

    public void setPositionProvider(PopupPositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public void refresh() {
        this.positionStale = true;
    }
}
