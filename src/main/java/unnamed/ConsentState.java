/*
 * A holder of a packed int pair (an IntOffset) in the copied library code; DispatchFunction2 kind
 * 24 hands out its offset as an IntPair.
 */
package unnamed;

public class ConsentState {
    public long offset;
}
