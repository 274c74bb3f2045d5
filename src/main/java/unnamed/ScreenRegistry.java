/*
 * The screens shared on a board, by the id of their board object: a Compose snapshot map (the
 * runtime's SnapshotStateMap), so whatever shows them recomposes when a screen comes or goes. ids
 * and entries are live views of its keys and of its ScreenEntry values. ScreenShareController
 * keeps one; BoardEventHandler's screen: events fill it and the teardowns clear it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Collection;

public final class ScreenRegistry {
    public final SnapshotStateMap<String, ScreenEntry> map = new SnapshotStateMap<>();
    public final Collection<String> ids = map.keySet();
    public final Collection<ScreenEntry> entries = map.values();

    public ScreenEntry get(String id) {
        return map.get(id);
    }

    public ScreenEntry put(String id, ScreenEntry entry) {
        return map.put(id, entry);
    }

    public ScreenEntry remove(String id) {
        return map.remove(id);
    }

    public void clear() {
        map.clear();
    }
}
