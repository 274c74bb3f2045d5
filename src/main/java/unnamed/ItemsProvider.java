/*
 * Supplies the current items DispatchTask kind 13 sends with its request.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider {
    List items();
}
