/*
 * The MathJax page's way back (a JavaScript interface named "MathJaxBridge"): result(id, svg, error)
 * hands the call's SVG text, or its error, to the handler Registry.callbacks keeps under the id, on
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public final class MathJaxBridge {
    @JavascriptInterface
    public void result(int id, String svg, String error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            it0 callback = Registry.callbacks.remove(id);
            if (callback != null) {
                callback.h(error == null && svg != null ? svg : new Failure(new Exception(error)));
            }
        });
    }
}
