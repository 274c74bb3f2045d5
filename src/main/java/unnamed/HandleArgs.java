/*
 * The arguments a ScopedHandler is called with. Only CoroutineBody's kind 17 reads it (as a type).
 */
package unnamed;

public interface HandleArgs {
}
