/*
 * The composer's "nothing remembered yet" marker as ComposeContentPanel compares slots with it
 * (Composer.Empty).
 */
package unnamed;

public final class Slots {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Slots() {
    }
}
