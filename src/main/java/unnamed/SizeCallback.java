/*
 * What DispatchFunction kind 19 reports a measured item's size to (copied lazy-layout code).
 */
package unnamed;

public class SizeCallback {
    public final SizeListener listener;

    public SizeCallback(SizeListener listener) {
        this.listener = listener;
    }
}
