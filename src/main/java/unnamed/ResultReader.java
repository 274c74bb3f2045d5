/*
 * A continuation of a Play services task (gms Continuation): readResult turns the finished task
 * into the next result (ProfileInstallHelper type 19 unwraps a notification, the other types check
 * an Rpc reply).
 */
package unnamed;

import java.io.IOException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface ResultReader extends Continuation<Object, Object> {
    Object readResult(Task response) throws IOException;

    @Override
    default Object then(Task task) throws Exception {
        return readResult(task);
    }
}
