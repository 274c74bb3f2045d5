/*
 * Base for remote calls: subclasses run against an ApiClient and report results, runtime errors or
 * a failure Status. toStatus turns a RemoteException into a Status with code 19, and the feature
 * queries give default answers.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallback
{
    /**
     * Stored as a byte, so ints outside -128..127 wrap.
     */
    public final byte code;
    
    public RemoteCallback(final int code) {
        this.code = (byte)code;
    }
    
    public static Status toStatus(final RemoteException ex) {
        // Example message: "DeadObjectException: " followed by the exception's localized message.
        final StringBuilder sb = new StringBuilder(ex.getClass().getSimpleName());
        sb.append(": ");
        sb.append(ex.getLocalizedMessage());
        return new Status(19, sb.toString(), null, null);
    }
    
    public Feature[] getFeatures(final ApiClient apiClient) {
        // Both paths return null; the lookup under the null key only decides whether a log call is
        // made.
        if (apiClient.supportedFeatures.get(null) == null) {
            return null;
        }
        Log3.log();
        return null;
    }
    
    public boolean isSupported(final ApiClient apiClient) {
        if (apiClient.supportedFeatures.get(null) == null) {
            return false;
        }
        Log3.log();
        return false;
    }
    
    public int getVersionCode(final ApiClient apiClient) {
        // -1 when no entry exists under the null key, 0 after logging when one does.
        if (apiClient.supportedFeatures.get(null) == null) {
            return -1;
        }
        Log3.log();
        return 0;
    }
    
    public abstract void doExecute(final ApiClient apiClient) throws DeadObjectException;
    
    public abstract void onError(final RuntimeException exception);
    
    public abstract void onFailure(final Status status);
    
    public void onResult(final SavedStateController savedStateController, final boolean value) {
    }
}
