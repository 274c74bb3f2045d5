/*
 * Holds the composer's empty-slot marker that the copied code compares remembered values with
 * (EmptyKey.EMPTY, the runtime's Composer.Empty; in the shrunk app it was an EmptyKey of kind 9).
 */
package unnamed;

public final class Defaults {

    public static final Object DEFAULT_BYTE_SPEC = EmptyKey.EMPTY;
}
