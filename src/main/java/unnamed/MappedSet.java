/*
 * kotlin's marker of a mutable set (kotlin.jvm.internal.markers.KMutableSet) under the name the
 * copied SizedSet implements.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

public interface MappedSet extends KMutableSet {
}
