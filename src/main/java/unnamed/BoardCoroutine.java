/*
 * A coroutine the board launches in its scope; CallAction 24 starts kind 5, which refreshes the
 * ICE servers calls use. It asks the server (ApiClient.getIceServers, GET api/rtc/ice) and keeps
 * the answer in the board's CallManager: the "iceServers" array (or the answer itself when it is
 * an array) becomes CallManager.pending, and callStartTime becomes the time they expire, from the
 * optional "ttl" in seconds (without one they do not expire). CallManager.start asks for a new
 * list from a minute before that time on. A failed request keeps the old list.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class BoardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhiteboardState board;
    public final byte kind;
    /** 0 before the request, 1 while it runs. */
    private int label;

    public BoardCoroutine(WhiteboardState board, Continuation continuation, byte kind) {
        super(2, continuation);
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new BoardCoroutine(board, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BoardCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object answer;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            answer = board.newApiClient().getIceServers(this);
            if (answer == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return answer;
            }
        } else {
            ResultKt.throwOnFailure(result);
            answer = result;
        }
        JsonElement json = (JsonElement) answer;
        JsonArray servers = json instanceof JsonArray ? (JsonArray) json
                : JsonUtils.arrayOrNull(JsonUtils.field(json, "iceServers"));
        if (servers == null) {
            return Unit.INSTANCE;
        }
        CallManager call = board.callManager;
        call.pending = (List) servers;
        Double ttl = JsonUtils.doubleOrNull(JsonUtils.field(json, "ttl"));
        call.callStartTime = ttl != null
                ? System.currentTimeMillis() + (long) (ttl * 1000.0)
                : Long.MAX_VALUE;
        return Unit.INSTANCE;
    }
}
