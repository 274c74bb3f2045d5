/*
 * Kotlin's marker for a read-only collection type (KMappedMarker), as NavigationGraph names it.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface KeyedIterable extends KMappedMarker {
}
