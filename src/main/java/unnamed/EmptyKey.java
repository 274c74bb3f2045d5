/*
 * The composer's empty-slot marker (Composer.Empty) as ScreenContentLambda compares
 * rememberedValue with it.
 */
package unnamed;

public final class EmptyKey {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyKey() {
    }

    /** A marker of the copied code (its kind); only EMPTY is the composer's empty slot. */
    public EmptyKey(byte kind) {
    }
}
