/*
 * A listener for the completion of a Play services task (gms OnCompleteListener) under the name
 * NavControllerProvider implements: cancelPending runs when the task completes.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface Disposable extends OnCompleteListener<Object> {
    void cancelPending(Task event);

    @Override
    default void onComplete(Task task) {
        cancelPending(task);
    }
}
