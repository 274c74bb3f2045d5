/*
 * kotlin's Sequence under the name the copied EmptySequence implements.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface Java8Iterable extends Sequence<Object> {
}
