/*
 * Stand-in for the copied library code in DispatchTask kind 20: owner is the ScopeRegistry whose
 * scope entries it hands out.
 */
package unnamed;

public class PathParser {
    public Object owner;
}
