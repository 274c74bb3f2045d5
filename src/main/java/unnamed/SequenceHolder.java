/*
 * Kotlin's marker of a read-only collection as the copied PersistentLinkedSet carries it
 * (KMappedMarker).
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface SequenceHolder extends KMappedMarker {
}
