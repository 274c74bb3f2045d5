/*
 * The settings of the push-service app: Firebase's FirebaseOptions, built by its Builder from the
 * values RallaLiaApplication passes. AppRegistry.initialize registers an app with options.
 */
package unnamed;

import com.google.firebase.FirebaseOptions;

public final class AppOptions {
    public final FirebaseOptions options;

    /**
     * The arguments come in the app's order; the seventh has no FirebaseOptions counterpart and is
     * not used (the app passes null).
     */
    public AppOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
            String gcmSenderId, String storageBucket, String unused, String projectId) {
        this.options = new FirebaseOptions.Builder()
                .setApplicationId(applicationId)
                .setApiKey(apiKey)
                .setDatabaseUrl(databaseUrl)
                .setGaTrackingId(gaTrackingId)
                .setGcmSenderId(gcmSenderId)
                .setStorageBucket(storageBucket)
                .setProjectId(projectId)
                .build();
    }
}
