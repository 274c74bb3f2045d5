/*
 * The profile installer's diagnostics callback (ProfileInstaller.DiagnosticsCallback) under the
 * names ProfileInstallHelper implements: onResultCode logs an install result, logCompressedProfile
 * the one diagnostic it reports (DIAGNOSTIC_PROFILE_IS_COMPRESSED).
 */
package unnamed;

import java.io.Serializable;

import androidx.profileinstaller.ProfileInstaller;

public interface ResultHandler extends ProfileInstaller.DiagnosticsCallback {
    void onResultCode(int code, Serializable extras);

    void logCompressedProfile();

    @Override
    default void onResultReceived(int code, Object data) {
        onResultCode(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            logCompressedProfile();
        }
    }
}
