/*
 * The "Сменить фото" button's handler: it opens the picker of the launcher it holds (the settings
 * screen's GetContent launcher) for an image; the picked image comes back to that launcher's
 * callback, which uploads it.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

public final class PermissionLambda implements ActionCallback {
    public final ActivityResultLauncher launcher;
    public final byte kind;

    public PermissionLambda(ActivityResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}
