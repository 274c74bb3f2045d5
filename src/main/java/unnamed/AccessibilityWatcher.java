/*
 * Relays Android callbacks into fields and state holders of a single h40 owner. Accessibility and
 * touch-exploration switches update owner.m and owner.n and can reset owner.o. Memory callbacks
 * clear three caches, and focus and layout events push values into state holders. run adds or
 * removes the accessibility listeners depending on owner.z. One instance serves all these
 * callbacks, and its only state is the owner.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityWatcher implements Runnable, ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener, ViewTreeObserver.OnGlobalLayoutListener, AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener {
    public final h40 owner;

    public AccessibilityWatcher(h40 owner) {
        this.owner = owner;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        h40 owner = this.owner;
        // owner.o is cleared only when accessibility turns on, never when it turns off.
        owner.m = z;
        if (z) {
            owner.o = null;
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.f(configuration);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        h40 owner = this.owner;
        // One-shot flag: a layout pass clears A, so later layouts skip the update until A is set
        // again.
        if (owner.A) {
            owner.A = false;
            jc1 source = owner.x;
            b3 subscriber = owner.B;
            jy1 state = source.b;
            // With no state holder yet, the subscriber value is never read.
            if (state != null) {
                state.setValue(subscriber.a());
            }
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        h40 owner = this.owner;
        // onTrimMemory does the same clearing; h and the cache's b are each cleared under their
        // own lock.
        owner.g.a.clear();
        qa2 set = owner.h;
        synchronized (set) {
            set.a.c();
        }
        aw0 cache = owner.i;
        if (cache != null) {
            synchronized (cache.a) {
                cache.b.a();
            }
        }
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        h40 owner = this.owner;
        owner.n = z;
        // Clears owner.o only if accessibility is already on, so touch exploration turning on
        // first leaves o alone.
        if (z && owner.m) {
            owner.o = null;
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // Ignores the trim level i; every level clears the same three caches.
        h40 owner = this.owner;
        owner.g.a.clear();
        qa2 set = owner.h;
        synchronized (set) {
            set.a.c();
        }
        aw0 cache = owner.i;
        if (cache != null) {
            synchronized (cache.a) {
                cache.b.a();
            }
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        this.owner.x.c.setValue(z);
    }

    @Override // java.lang.Runnable
    public final void run() {
        h40 owner = this.owner;
        Object obj = owner.l.g;
        AccessibilityManager accessibilityManager = (AccessibilityManager) obj;
        // A positive z registers the listeners and reseeds m and n from the manager; a z of zero
        // or less clears D and unregisters them.
        if (owner.z > 0) {
            owner.D = true;
            boolean isEnabled = accessibilityManager.isEnabled();
            owner.m = isEnabled;
            // n can be true only when m is, matching the gate in onTouchExplorationStateChanged.
            owner.n = isEnabled && accessibilityManager.isTouchExplorationEnabled();
            if (owner.m) {
                owner.o = null;
            }
            accessibilityManager.addAccessibilityStateChangeListener(this);
            accessibilityManager.addTouchExplorationStateChangeListener(this);
            return;
        }
        owner.D = false;
        accessibilityManager.removeAccessibilityStateChangeListener(this);
        accessibilityManager.removeTouchExplorationStateChangeListener(this);
    }
}
