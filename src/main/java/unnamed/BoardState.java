/*
 * The shape of Compose foundation's focusable pinning node (internal to the library) as the copy
 * of its focus callback in BoardEventHandler kind 1 reads it: attached, the pinnable container
 * found in the node's composition locals (container) and the lease held while focused. Nothing in
 * the app builds one; the running app's focus handling is the library's own.
 */
package unnamed;

public class BoardState {
    public boolean attached;
    /** The pinnable container of the node's position, null when there is none. */
    public Lease container;
    /** Held while the node is focused, released when focus goes. */
    public Lease lease;
}
