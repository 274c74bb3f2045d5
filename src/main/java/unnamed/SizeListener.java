/*
 * Told the total main-axis size of a measured item in the copied lazy-layout code (SizeCallback,
 * DispatchFunction kind 19).
 */
package unnamed;

public interface SizeListener {
    void onSizeChanged(int size);
}
