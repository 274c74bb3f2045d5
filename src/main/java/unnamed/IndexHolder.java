/*
 * Holds one index, as the copied DefaultValues makes one with index 0.
 */
package unnamed;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
