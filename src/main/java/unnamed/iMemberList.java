/*
 * foundation's LazyLayoutItemProvider under the name ScrollToIndexCallback casts the item provider
 * to: its item count and the key of an index.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public interface iMemberList extends LazyLayoutItemProvider {
}
