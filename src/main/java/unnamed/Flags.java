/*
 * The result flag of the copied Compose text-layout code in DispatchTask kind 21: changed is set
 * when the laid-out bounds differ from the stored ones.
 */
package unnamed;

public final class Flags {
    public boolean changed;
}
