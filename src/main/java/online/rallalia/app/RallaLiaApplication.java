/*
 * Sets up app-wide state when the process starts: it initializes preferences, stores the
 * application context in NotificationPermission and, unless the configured app id is blank,
 * registers the push-service app and creates notification channels. The registry is copied under
 * AppRegistry.LOCK, and a new app is registered only when that copy is empty, so a later start
 * reuses the existing instance. Each channel id is "push_" plus a PushType key, the same id
 * PushService passes when it builds a notification, so the two must stay in step.
 */
package online.rallalia.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.AppOptions;
import unnamed.AppRegistry;
import unnamed.Checks;
import unnamed.Collections2;
import unnamed.IndexedList;
import unnamed.NotificationPermission;
import unnamed.Preferences;
import unnamed.PushType;
import unnamed.StringUtil;

public final class RallaLiaApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Preferences.init(this);
        NotificationPermission.app = getApplicationContext();
        // Returning here leaves NotificationPermission.initialized unset and creates no channels.
        if (StringUtil.isBlank("YOUR_FIREBASE_APP_ID")) {
            return;
        }
        ArrayList<?> apps;
        // The values are copied inside the lock so the emptiness check below works on a stable
        // snapshot, not on the live map.
        synchronized (AppRegistry.LOCK) {
            Collection<?> instances = AppRegistry.INSTANCES.values();
            apps = new ArrayList<>(instances);
        }
        // Регистрируем приложение push-сервиса, если оно ещё не создано
        if (apps.isEmpty()) {
            Context app = NotificationPermission.app;
            Checks.checkNotEmpty("YOUR_FIREBASE_APP_ID", "ApplicationId must be set.");
            Checks.checkNotEmpty("YOUR_FIREBASE_API_KEY", "ApiKey must be set.");
            AppRegistry.initialize(app,
                    new AppOptions("YOUR_FIREBASE_APP_ID", "YOUR_FIREBASE_API_KEY",
                            null, null, "YOUR_GCM_SENDER_ID", null, null, "YOUR_FIREBASE_PROJECT_ID"));
        }
        // Set whether this call registered the app or an earlier one did.
        NotificationPermission.initialized = true;
        Context app = NotificationPermission.app;
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        IndexedList entries = PushType.ENTRIES;
        ArrayList<NotificationChannel> channels = new ArrayList<>(Collections2.sizeOrDefault(entries, 10));
        // Канал на каждый тип push-уведомления; звонки с высоким приоритетом
        for (PushType type : (Iterable<PushType>) entries) {
            NotificationChannel channel = new NotificationChannel("push_".concat(type.key), type.title(),
                    type == PushType.CALL ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(type.description());
            channels.add(channel);
        }
        manager.createNotificationChannels(channels);
    }
}
