/*
 * Stand-in for a scope the copied library code in DispatchTask kind 22 moves a TokenStream to.
 */
package unnamed;

public class Scope {
}
