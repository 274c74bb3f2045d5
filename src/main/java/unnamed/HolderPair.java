/*
 * Holder of the pending bring-into-view requests (a RequestVector) of the copied Compose code in
 * DispatchTask kind 14.
 */
package unnamed;

public class HolderPair {
    public Object vector = new RequestVector();
}
