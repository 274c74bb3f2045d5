/*
 * A list that is only read (kotlin's read-only List), as the copied ReadOnlyListIterator walks it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyList extends List<Object>, KMappedMarker {
}
