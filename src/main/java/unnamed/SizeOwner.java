/*
 * The owner of a size callback of the copied library code, passed to DispatchFunction2's kind 27
 * constructor; nothing of it is read.
 */
package unnamed;

public interface SizeOwner {
}
