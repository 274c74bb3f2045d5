/*
 * Firebase's registry of apps. LOCK and INSTANCES are FirebaseApp's own lock and its map of apps
 * by name (read once, by reflection, because FirebaseApp keeps them private), so RallaLiaApplication
 * sees every app that was registered, and initialize registers the default FirebaseApp.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;
import java.util.Map;

public final class AppRegistry {
    /** The lock FirebaseApp holds while it reads or changes INSTANCES. */
    public static final Object LOCK = staticField("LOCK");
    /** The registered apps by name; read it only while holding LOCK. */
    public static final Map<String, FirebaseApp> INSTANCES = (Map<String, FirebaseApp>) staticField("INSTANCES");

    private AppRegistry() {
    }

    /** Registers and returns the default app with these options. */
    public static FirebaseApp initialize(Context context, AppOptions options) {
        return FirebaseApp.initializeApp(context, options.options);
    }

    private static Object staticField(String name) {
        try {
            Field field = FirebaseApp.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FirebaseApp." + name + " is not available", e);
        }
    }
}
