/*
 * A modifier node that delegates to other nodes (DelegatingNode): its delegates form a chain
 * starting at firstDelegate.
 */
package unnamed;

public class DelegatingHolder extends ModifierNode {
    public ModifierNode firstDelegate;
}
