/*
 * A laid-out result with its bounds (DispatchTask kind 21), and the per-view registry of host
 * callbacks that DispatchTask's default kind removes a callback from (registryOf makes one per
 * view on first use).
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewLayout {
    private static final Map<View, ViewLayout> registries = new WeakHashMap<>();

    public Bounds boundsValue;
    public final ArrayList<HostCallback> callbacks = new ArrayList<>();

    public Bounds bounds() {
        return boundsValue;
    }

    public static synchronized ViewLayout registryOf(View view) {
        ViewLayout registry = registries.get(view);
        if (registry == null) {
            registry = new ViewLayout();
            registries.put(view, registry);
        }
        return registry;
    }
}
