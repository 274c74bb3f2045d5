/*
 * Runs one settings action chosen by $kind, and every action ends by writing the shared
 * MutableState and returning Unit. Kind 0 writes the favorites and hidden lists through their
 * settings properties and clears the state. Kind 1 empties the in-memory image cache, the pending
 * set and the cache directory, then stores the recomputed size. The remaining kinds set the state
 * to false, true or null.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.Unit;

public final class SettingsResetTask implements ActionCallback {
    public final byte $kind;
    public final MutableState state;

    public SettingsResetTask(MutableState state, byte b) {
        this.$kind = b;
        this.state = state;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.$kind) {
            case 0: {
                List favorites = Settings2.favorites;
                Settings2.favoritesProperty.set(Settings2.properties[2], favorites);
                List hidden = Settings2.hidden;
                Settings2.hiddenProperty.set(Settings2.properties[3], hidden);
                state.setValue(null);
                return unit;
            }
            case 1: {
                ImageLoader.cache.evictAll();
                ImageLoader.pending.clear();
                File cacheDir = ImageLoader.cacheDir;
                if (cacheDir != null) {
                    // listFiles gives null when the directory cannot be listed, and then nothing
                    // is deleted. Only the top-level entries are visited.
                    File[] fileArrListFiles = cacheDir.listFiles();
                    if (fileArrListFiles != null) {
                        for (File file : fileArrListFiles) {
                            file.delete();
                        }
                    }
                }
                // Measured after the wipe, so the state holds whatever size is left.
                state.setValue(ImageLoader.computeSize());
                return unit;
            }
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            default:
                state.setValue(null);
                return unit;
        }
    }
}
