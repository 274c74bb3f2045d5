/*
 * Shared Compose values: center (Alignment.Center) and structuralPolicy (the equality policy of
 * snapshot state that compares values with equals).
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

public final class UiConstants {
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final SnapshotMutationPolicy<Object> structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();

    private UiConstants() {
    }
}
