/*
 * Runs one of three activity-result actions, chosen by kind. It delivers a stored result value to
 * its registered callback, dispatches a cancelled result that carries an IntentSender exception,
 * or hands two strings to a handler registered under the request code. The string constructor
 * always selects the third.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultRunnable implements Runnable {
   public final byte kind;
   public final int requestCode;
   public final Object activity;
   public final Object data;

   public ActivityResultRunnable(int requestCode, String activity, String data) {
      this.kind = 2;
      this.requestCode = requestCode;
      this.activity = activity;
      this.data = data;
   }

   public ActivityResultRunnable(ActivityResultRegistry activity, int requestCode, Object data, byte kind) {
      this.kind = kind;
      this.activity = activity;
      this.requestCode = requestCode;
      this.data = data;
   }

   @Override
    public final void run() {
      byte kind = this.kind;
      Object data = this.data;
      Object activity = this.activity;
      int requestCode = this.requestCode;
      switch (kind) {
         case 0: {
            ActivityResultRegistry registry = (ActivityResultRegistry)activity;
            Object value = ((PendingResult)data).value;
            String key = (String)registry.requestKeys.get(requestCode);
            // An unknown request code is dropped. With no callback registered, the value is kept
            // in pendingResults and any stored result for the key is discarded. With a callback,
            // the callback runs only if the key was still marked as launched, and removing that
            // mark delivers a result at most once per launch.
            if (key != null) {
               Registration registration = (Registration)registry.registrations.get(key);
               if ((registration != null ? registration.callback : null) == null) {
                  registry.storedResults.remove(key);
                  registry.pendingResults.put(key, value);
               } else {
                  Callback2 callback = registration.callback;
                  if (registry.launchedKeys.remove(key)) {
                     ((Function) ((MutableState)callback.state).getValue()).invoke(value);
                  }
               }
            }
            return;
         }
         case 1: {
            ActivityResultRegistry registry = (ActivityResultRegistry)activity;
            IntentSender.SendIntentException exception = (IntentSender.SendIntentException)data;
            // Result code 0 is Activity.RESULT_CANCELED, and the exception travels as an extra of
            // the intent.
            registry.dispatchResult(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
            return;
         }
         default: {
            String first = (String)activity;
            String second = (String)data;
            // Removing the handler means each one runs at most once; a request code with no
            // handler is ignored.
            SuspendFunction2 handler = (SuspendFunction2)Registry.handlers.remove(Integer.valueOf(requestCode));
            if (handler != null) {
               handler.accept(first, second);
            }
            return;
         }
      }
   }
}
