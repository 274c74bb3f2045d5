/*
 * Play Services' null check (com.google.android.gms.common.internal.Preconditions.checkNotNull)
 * under the name the copied AlertDialogFragment calls it by.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
