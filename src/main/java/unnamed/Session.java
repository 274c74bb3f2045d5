/*
 * The board's and the profile's server actions that ActionTask launches in a screen's scope, picked
 * by kind. Each makes one call to the server and then finishes on the main thread:
 * - kind 2 (ActionTask kind 5): removes a participant from the owner's board (ApiClient.banUser,
 *   POST api/boards/{id}/bans); the server then drops the person from the board's presence.
 * - kind 3 (ActionTask kind 4): leaves the board (ApiClient.unsubscribeBoard, DELETE
 *   api/boards/{id}/subscribe), so it goes from "Доступные мне", then runs the continuation (the
 *   screen closes the board).
 * - kind 10 (ActionTask's other kinds): saves the typed name (trimmed) as the user's name
 *   (ApiClient.updateProfile) and makes the reply the session's user; busy is true while it runs.
 * A failure puts its message (the server's "error" text) into the message state; the connection
 * failures of kind 10 read "Нет связи с сервером".
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class Session extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    /** The board (kinds 2, 3) or the session (kind 10). */
    public final Object first;
    /** The participant (kind 2), the continuation (kind 3) or the busy state (kind 10). */
    public final Object second;
    /** The message state (kinds 2, 3) or the name state (kind 10). */
    public final StateHolder third;
    /** The message state of kind 10. */
    public final StateHolder fourth;
    /** 0 before the server call, 1 while it runs. */
    private int label;

    public Session(WhiteboardState board, Object target, StateHolder message, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = board;
        this.second = target;
        this.third = message;
        this.fourth = null;
    }

    public Session(AppNav session, StateHolder busy, StateHolder name, StateHolder message, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = session;
        this.second = busy;
        this.third = name;
        this.fourth = message;
    }

    private Session(Session source, Continuation continuation) {
        super(2, continuation);
        this.kind = source.kind;
        this.first = source.first;
        this.second = source.second;
        this.third = source.third;
        this.fourth = source.fourth;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new Session(this, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((Session) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object reply;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                reply = call();
                if (reply == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return reply;
                }
            } else {
                ResultKt.throwOnFailure(result);
                reply = result;
            }
        } catch (CancellationException e) {
            finish();
            throw e;
        } catch (Throwable e) {
            String message = e.getMessage();
            if (kind != 2 && kind != 3 && !(e instanceof ApiException)) {
                message = Res.c("Нет связи с сервером");
            }
            messageState().setValue(message != null ? message : Res.c("Ошибка"));
            finish();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 2:
                break;
            case 3:
                ((Task2) second).run();
                break;
            default:
                ((AppNav) first).account.setValue(reply);
                break;
        }
        finish();
        return Unit.INSTANCE;
    }

    /** Starts this kind's server call: its result, or COROUTINE_SUSPENDED. */
    private Object call() {
        switch (kind) {
            case 2: {
                WhiteboardState board = (WhiteboardState) first;
                return board.newApiClient().banUser(board.boardId, ((PersonEntry) second).id, this);
            }
            case 3: {
                WhiteboardState board = (WhiteboardState) first;
                return board.newApiClient().unsubscribeBoard(board.boardId, this);
            }
            default: {
                String name = StringsKt.trim((String) third.getValue()).toString();
                ((StateHolder) second).setValue(Boolean.TRUE);
                fourth.setValue(null);
                return ((AppNav) first).api().updateProfile(name, this);
            }
        }
    }

    private StateHolder messageState() {
        return kind == 2 || kind == 3 ? third : fourth;
    }

    /** Kind 10's buttons are enabled again however the save ends. */
    private void finish() {
        if (kind != 2 && kind != 3) {
            ((StateHolder) second).setValue(Boolean.FALSE);
        }
    }
}
