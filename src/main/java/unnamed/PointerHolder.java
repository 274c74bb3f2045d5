/*
 * Keeps only the NavArgs handler; the WindowInfo argument is not stored.
 */
package unnamed;

import androidx.compose.ui.platform.WindowInfo;

public final class PointerHolder {
    public final NavArgs handler;

    public PointerHolder(WindowInfo windowInfo, NavArgs handler) {
        this.handler = handler;
    }
}
