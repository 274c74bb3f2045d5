/*
 * One-shot broadcast receiver. On a broadcast it calls initialize on every registered AppInstance
 * while holding AppInstance.LOCK, then unregisters itself from the stored context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ReceiverUnregister extends BroadcastReceiver {
   public static final AtomicReference RECEIVER = new AtomicReference<>();
   public final Context context;

   public ReceiverUnregister(Context context) {
      this.context = context;
   }

   @Override
   public final void onReceive(Context receiverContext, Intent intent) {
      synchronized (AppInstance.LOCK) {
         for (AppInstance instance : (Iterable<AppInstance>) AppInstance.INSTANCES.values()) {
            instance.initialize();
         }
      }

      // After this, later broadcasts no longer reach the receiver. The context must be the one it
      // was registered with, or Android throws IllegalArgumentException.
      this.context.unregisterReceiver(this);
   }
}
