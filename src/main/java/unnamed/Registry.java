/*
 * The MathJax WebView's registry: the hidden WebView that renders formulas (webView, null until
 * MathDialogs.mathJaxView makes it), the script function its page answers calls with (script,
 * called as script(id, latex, color)), the last call id and the pending calls' answer handlers by
 * id. The page answers through MathJaxBridge.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

public final class Registry {
    public static WebView webView;
    public static String script;
    public static int lastId;
    public static final HashMap<Integer, it0> callbacks = new HashMap<>();

    private Registry() {
    }
}
