/*
 * Supplies a storage handle built from a Context, chosen by id. Id 0 returns the File for a named
 * preference store under the application's files directory; any other id returns the
 * SharedPreferences named by source, opened with mode 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class PreferencesSource extends BaseConstants implements ActionCallback {
    public final byte $id;
    public final Context context;
    public final Object source;

    public PreferencesSource(Context context, Object source, byte id) {
        super(0);
        this.$id = id;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object getValue() {
        switch(this.$id) {
            case 0: {
                // For example, a store named "settings" gives datastore/settings.preferences_pb
                // under the files directory.
                final String fileName = ((PreferenceStoreSpec) source).name.concat(".preferences_pb");
                final Context applicationContext = context.getApplicationContext();
                return new File(applicationContext.getFilesDir(), "datastore/".concat(fileName));
            }
        }

        // With any id other than 0, source must be a String, or the cast fails.
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) source, 0);
        return sharedPreferences;
    }
}
