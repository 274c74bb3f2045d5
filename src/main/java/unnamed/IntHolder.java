/*
 * An int value a state holds (ListPosition's scroll offset).
 */
package unnamed;

public interface IntHolder {
    int get();
}
