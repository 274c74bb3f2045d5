/*
 * The composer's empty-slot marker: rememberedValue() returns empty when nothing was remembered
 * yet at that place (the runtime's Composer.Empty).
 */
package unnamed;

public final class ComposerSlots {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerSlots() {
    }
}
