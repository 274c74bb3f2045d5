/*
 * Reads and removes pending operations stored as "first!second" strings at the head of a shared
 * queue, guarding the queue with its own lock inside this object's lock.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class PendingRequestQueue {
    public static WeakReference instanceRef;
    public ContextElement state;

    public final synchronized PendingOperation peekPending() {
        String peakedValue;
        ContextElement contextElement = this.state;
        synchronized (contextElement.queue) {
            peakedValue = (String) ((ArrayDeque) contextElement.queue).peek();
        }
        Pattern compile = PendingOperation.PATTERN;
        if (!TextUtils.isEmpty(peakedValue)) {
            // The limit of -1 keeps trailing empty parts, so "a!" still splits into two parts,
            // while "a!b!c" yields three and is rejected.
            String[] split = peakedValue.split("!", -1);
            if (split.length == 2) {
                return new PendingOperation(split[0], split[1]);
            }
        }
        return null;
    }

    public final synchronized void removePending(PendingOperation operation) {
        ContextElement contextElement = this.state;
        String str = operation.serialized;
        synchronized (contextElement.queue) {
            // A dispatch task is scheduled only when the string was actually present and removed.
            if (((ArrayDeque) contextElement.queue).remove(str)) {
                ((ScheduledThreadPoolExecutor) contextElement.executor).execute(new DispatchRunnable(contextElement, (byte) 14));
            }
        }
    }
}
