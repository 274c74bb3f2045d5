/*
 * An observer passed to DispatchFunction2's kind 27 constructor in the copied library code;
 * nothing of it is read.
 */
package unnamed;

public interface SizeObserver {
}
