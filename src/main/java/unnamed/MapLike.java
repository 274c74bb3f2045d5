/*
 * The immutable set type of the copied PersistentLinkedSet (kotlinx.collections.immutable's
 * ImmutableSet, in compose-runtime's bundled copy).
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;

public interface MapLike extends ImmutableSet {
}
