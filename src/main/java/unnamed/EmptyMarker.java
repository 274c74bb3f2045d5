/*
 * The composer's empty-slot marker (Composer.Empty) as ScreenLambda compares rememberedValue with it.
 */
package unnamed;

public final class EmptyMarker {
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyMarker() {
    }
}
