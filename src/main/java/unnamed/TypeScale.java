/*
 * Modifier helpers under the names ProfileScreen uses: n makes a row clickable (Modifier.clickable
 * with the onClick handler; mask bit 0 set leaves it enabled); select picks one group of a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class TypeScale {
    private TypeScale() {
    }

    /**
     * The group at index key of a list of groups (DispatchFunction kind 22 places the group's
     * placeables), or null when there is no such group.
     */
    public static ArrayList select(List items, int key) {
        return key >= 0 && key < items.size() ? (ArrayList) items.get(key) : null;
    }

    public static Modifier n(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return SettingsCalls.clickableOf(modifier, (mask & 1) != 0 || enabled, onClick);
    }
}
