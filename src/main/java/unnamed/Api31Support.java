/*
 * Android 12 (API 31) calls: query gives the user's font weight adjustment (bold text setting) from
 * the configuration. Callers check the SDK level first.
 */
package unnamed;

import android.content.Context;

public final class Api31Support {
    public static final Api31Support instance = new Api31Support();

    private Api31Support() {
    }

    public int query(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
