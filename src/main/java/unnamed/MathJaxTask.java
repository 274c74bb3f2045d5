/*
 * Runs one of three deferred actions chosen by kind over the target, text and callback objects.
 * Kind 0 selects a whiteboard element by id and fits the viewport to it, then always runs the
 * callback. Kind 1 launches a comment job in a coroutine scope. Any other kind passes text and
 * callback as string arguments to a script in the registered WebView, tying the pending request to
 * a new request id; without a WebView it fails the request.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonPrimitive;

import android.graphics.RectF;
import android.webkit.WebView;

public final class MathJaxTask implements Task2 {
    public final byte kind;
    public final Object target;
    public final Object text;
    public final Object callback;

    public MathJaxTask(Object target, Object text, Object callback, byte kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object callback = this.callback;
        Object text = this.text;
        Object target = this.target;
        switch (kind) {
            case 0:
                WhiteboardState state = (WhiteboardState) target;
                String blockId = (String) text;
                // Throws NullPointerException if the id is null.
                blockId.getClass();
                RallaliaElement block = state.getObjectById(blockId);
                if (block != null) {
                    state.setSelectedId(blockId);
                    RectF bounds = block.model.getTransformedBounds();
                    // The 1.6 factor leaves margin around the element, and the 1.0 floor avoids
                    // dividing by zero for empty bounds. With a 1000x800 view and 200x100 bounds:
                    // 1000/320=3.125 and 800/160=5, so 3.125 is kept.
                    float fromWidth = state.viewWidth / Math.max(bounds.width() * 1.6F, 1.0F);
                    float fromHeight = state.viewHeight / Math.max(bounds.height() * 1.6F, 1.0F);
                    float newScale = Math.min(fromWidth, fromHeight);
                    float maxScale = state.getViewport().scale;
                    // The result never exceeds the current viewport scale and is floored at 0.005.
                    newScale = Math.min(maxScale, newScale);
                    if (newScale < 0.005F) {
                        newScale = 0.005F;
                    }
                    // Offsets place the element's center at the view's center: tx = viewWidth/2 -
                    // centerX*scale, likewise for y.
                    state.setViewport(new ViewportState(newScale, (state.viewWidth / 2.0F) - (bounds.centerX() * newScale), (state.viewHeight / 2.0F) - (bounds.centerY() * newScale)));
                }
                ((Task2) callback).run();
                return result;
            case 1:
                BoardCommentStore commentStore = (BoardCommentStore) text;
                Comment comment = (Comment) callback;
                ExtraIcons.launch((CoroutineScope) target, null, new CommentCoroutine(commentStore, comment, null, (byte) 1), 3);
                return result;
            default:
                PendingContinuation request = (PendingContinuation) target;
                WebView webView = Registry.webView;
                if (webView == null) {
                    // The failure is delivered only while the request is still incomplete, so an
                    // already finished request is not resumed again.
                    if (request.getState() instanceof Incomplete) {
                        Exception exception = new Exception(ResourceStrings.localize("Не удалось загрузить MathJax"));
                        Failure result2 = new Failure(exception);
                        request.resumeWith(new Outcome(result2));
                    }
                } else {
                    // Each script call gets a new id from Registry.lastId, and the request stays
                    // registered in Registry.callbacks under it.
                    int requestId = Registry.lastId + 1;
                    Registry.lastId = requestId;
                    Registry.callbacks.put(requestId, new CallbackAdapter(request, (byte) 3));
                    JsonArray argsArray = new JsonArray(Collections2.listOf(new JsonPrimitive[]{FabricValues.ofNumber(requestId), FabricValues.ofString((String) text), FabricValues.ofString((String) callback)}));
                    String string = Json.Default.encodeToString(JsonArray.Companion.serializer(), argsArray);
                    // Produces "(" + script + ").apply(null, [id,text,callback])", calling the
                    // script with the three JSON values as arguments.
                    String scriptString = StringFormat.concat("(", Registry.script, ").apply(null, ", string, ")");
                    webView.evaluateJavascript(scriptString, null);
                    return result;
                }
                return result;
        }
    }
}
