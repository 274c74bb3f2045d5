/*
 * Three constants in declaration order, SYNCHRONIZED, PUBLICATION, NONE, with no fields or
 * behavior.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    LazyMode() {
    }
}
