/*
 * Holds one shared EmptyKey instance, created once at class initialization.
 */
package unnamed;

public final class Defaults {

    public static final EmptyKey DEFAULT_BYTE_SPEC = new EmptyKey((byte) 9);
}
