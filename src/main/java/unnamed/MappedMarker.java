/*
 * Kotlin's marker for a read-only collection type (KMappedMarker), as MultiTypeIterator names it.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MappedMarker extends KMappedMarker {
}
