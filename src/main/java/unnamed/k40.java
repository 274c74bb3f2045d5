/*
 * The composer's "nothing remembered yet" value under its shrunk name (k40.a,
 * Composer.Companion.getEmpty()), which remembered slots are compared with.
 */
package unnamed;

public final class k40 {
    public static final Object a = ComposerDefaults.empty;

    private k40() {
    }
}
