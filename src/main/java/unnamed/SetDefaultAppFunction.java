/*
 * One-argument callback that passes the captured Context, ResolveInfo, flag and label to
 * BoolUtils.DEFAULT_HANDLER, then closes the ResourceHandle it receives.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.pm.ResolveInfo;

public final class SetDefaultAppFunction implements it0 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean markAsDefault;
    public final String packageLabel;
    public final long timestamp;

    public SetDefaultAppFunction(Context context, ResolveInfo resolveInfo, boolean markAsDefault, String packageLabel, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.markAsDefault = markAsDefault;
        this.packageLabel = packageLabel;
        this.timestamp = timestamp;
    }

    @Override
    public final Object h(Object o) {
        ResourceHandle resourceHandle = (ResourceHandle) o;
        AppDefaults defaultHandler2 = BoolUtils.DEFAULT_HANDLER;
        final Boolean markAsDefault2 = markAsDefault;

        // The timestamp reaches the handler only wrapped in a TextConstants built fresh for each
        // call.
        TextConstants textConstants = new TextConstants(timestamp);
        defaultHandler2.apply(context, resolveInfo, markAsDefault2, packageLabel, textConstants);
        // Closed after apply returns, so the handle stays open while the handler runs.
        resourceHandle.close();
        // Always returns the shared Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
