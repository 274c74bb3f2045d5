/*
 * The composer's empty-slot marker (Composer.Empty): rememberedValue gives it for a slot that
 * holds nothing yet.
 */
package unnamed;

public final class Composer2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = a;

    private Composer2() {
    }
}
