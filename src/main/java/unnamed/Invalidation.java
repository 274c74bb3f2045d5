/*
 * Stand-in for the Compose runtime's invalidation record, held only by the copied runtime code in
 * DispatchTask kind 15 (ComposerState.invalidation). The running app never makes one.
 */
package unnamed;

public class Invalidation {
}
