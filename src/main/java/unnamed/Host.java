/*
 * A host with the handler its callbacks are posted on (DispatchFunction kind 16 takes a posted
 * callback off it again when the posting job ends).
 */
package unnamed;

import android.os.Handler;

public class Host {
    public final Handler handler;

    public Host(Handler handler) {
        this.handler = handler;
    }
}
