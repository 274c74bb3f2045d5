/*
 * kotlin's Sequence that drops its first n elements itself (a DropTakeSequence), as the copied
 * CountedSequence is one.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface SkippableIterable extends Sequence<Object> {
    SkippableIterable drop(int n);
}
