/*
 * A call button of the board's bottom bar (ConnectionScreen): it asks for the permission the call
 * needs through the screen's launcher, whose result starts the call (kind 0 the microphone for an
 * audio call, kind 1 the microphone and the camera for a video call).
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class RequesterLambda implements ActionCallback {
    public final ActivityResultLauncher requester;
    public final byte kind;

    public RequesterLambda(ActivityResultLauncher requester, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object run() {
        // The launchers ask for several permissions at once (DispatchFunction kind 12 reads the
        // result map): an audio call needs the microphone, a video call also the camera.
        requester.launch(kind == 0 ? new String[] {"android.permission.RECORD_AUDIO"}
                : new String[] {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"});
        return Unit.INSTANCE;
    }
}
