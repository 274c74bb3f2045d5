/*
 * Passes an IBinder and a String unchanged to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BaseBinderProxy {
    public BinderServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
