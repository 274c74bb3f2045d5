/*
 * Whether stylus handwriting can be started (Android 14 and later), as the copied text-input code
 * reads it (BoardActionRunner case 0).
 */
package unnamed;

import android.os.Build;

public final class qr2 {
    public static final boolean a = Build.VERSION.SDK_INT >= 34;

    private qr2() {
    }
}
