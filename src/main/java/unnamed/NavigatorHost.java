/*
 * The navigator of the composable destinations (the real ComposeNavigator) as DeferredAction kind
 * 4 uses it: getTracker().complete(entry) tells it that an entry's transition has finished
 * (ComposeNavigator.onTransitionComplete). The navigator is its own tracker.
 */
package unnamed;

import androidx.navigation.compose.ComposeNavigator;

public final class NavigatorHost {
    public final ComposeNavigator navigator;

    public NavigatorHost(ComposeNavigator navigator) {
        this.navigator = navigator;
    }

    public NavigatorHost getTracker() {
        return this;
    }

    public void complete(ScreenState screen) {
        navigator.onTransitionComplete(screen.entry);
    }
}
