/*
 * The pointer input a PointerBody runs with. Only CoroutineBody's kind 22 reads it (as a type).
 */
package unnamed;

public interface PointerInput {
}
