/*
 * Supplies a w81 layout direction, with isCompact false unless an implementer overrides it.
 */
package unnamed;

public interface LayoutDirectionOwner extends md0 {
    w81 getLayoutDirection();
    default boolean isCompact() {
        return false;
    }
}
