/*
 * No-argument callbacks the code builds with a kind byte and two captured values. Kinds 22 and 24
 * are the reads that BoardEventHandler kinds 1 and 2 run through Broadcast.observe: they store the
 * focus node's pinnable container (BoardState or InteractiveBoardState) in the ObjectHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallback implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ResultCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 22:
                ((ObjectHolder) this.first).value = ((BoardState) this.second).container;
                return Unit.INSTANCE;
            case 24:
                ((ObjectHolder) this.first).value = ((InteractiveBoardState) this.second).container;
                return Unit.INSTANCE;
            case 8:
                // The video's link button (MessageContentBlock): the callback gets the video id.
                ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 9: {
                // Copies the board's selected object to the clipboard in the form the paste reads
                // (DispatchTask kind 8: "rallalia-objects:" and {"objects": [...]}).
                RallaliaElement selected = ((WhiteboardState) this.first).getSelectedObject();
                android.content.ClipboardManager clipboard = ((android.content.Context) this.second).getSystemService(android.content.ClipboardManager.class);
                if (selected != null && clipboard != null) {
                    kotlinx.serialization.json.JsonObject copy = new kotlinx.serialization.json.JsonObject(
                            java.util.Collections.singletonMap("objects", new kotlinx.serialization.json.JsonArray(java.util.Collections.singletonList(selected.props))));
                    clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", "rallalia-objects:" + copy));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ResultCallback kind " + this.kind);
        }
    }
}
