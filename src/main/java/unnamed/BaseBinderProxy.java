/*
 * Base of Play Services' AIDL proxies in the copied library code (BinderServiceProxy): keeps the
 * remote IBinder and the interface descriptor the proxy writes first into each parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
