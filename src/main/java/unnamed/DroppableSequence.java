/*
 * A sequence that drops its first n elements itself (kotlin's DropTakeSequence, its drop).
 */
package unnamed;

public interface DroppableSequence {
    Java8Iterable drop(int n);
}
