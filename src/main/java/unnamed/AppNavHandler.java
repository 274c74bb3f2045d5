/*
 * Finishes the Google sign-in when the browser comes back with rallalia://auth?code=… (kind 15,
 * launched by MainActivity.handleIntent in the activity's lifecycle scope). It takes the code
 * from the uri and the PKCE verifier that the login screen saved in the session preferences under
 * "google_verifier", exchanges both for the user and a token (ApiClient.exchangeAuthCode, POST
 * api/auth/app/exchange), saves the token under "token:<server address>" and puts token and
 * user into the session. A failed exchange leaves the session signed out with its message in
 * session.error. Without a code or a saved verifier there is nothing to exchange.
 * The token key follows the server address (ServerAddress).
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppNavHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Launcher activity;
    public final Uri uri;
    public final byte kind;
    /** 0 before the exchange, 1 while it runs. */
    private int label;

    public AppNavHandler(Launcher activity, Uri uri, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new AppNavHandler(activity, uri, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AppNavHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // MainActivity publishes its session there before it routes any intent.
        AppNav session = NotificationPermission.session;
        Object exchanged;
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                String code = uri.getQueryParameter("code");
                String verifier = session.prefs.getString("google_verifier", null);
                if (code == null || code.isEmpty() || verifier == null) {
                    return Unit.INSTANCE;
                }
                session.error.setValue(null);
                session.loading.setValue(Boolean.TRUE);
                label = 1;
                exchanged = exchangeAuthCode(code, verifier, this);
                if (exchanged == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return exchanged;
                }
            } else {
                ResultKt.throwOnFailure(result);
                exchanged = result;
            }
        } catch (CancellationException e) {
            session.loading.setValue(Boolean.FALSE);
            throw e;
        } catch (Throwable e) {
            session.loading.setValue(Boolean.FALSE);
            session.error.setValue(e.getMessage());
            return Unit.INSTANCE;
        }
        Pair userAndToken = (Pair) exchanged;
        session.prefs.edit().remove("google_verifier").apply();
        // The server may answer without a token; then nothing is stored and the user stays
        // signed out.
        SessionActions.saveSession(session, (User) userAndToken.getFirst(), (String) userAndToken.getSecond());
        session.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** ApiClient.exchangeAuthCode(code, verifier): the (user, token) pair, or COROUTINE_SUSPENDED. */
    private static Object exchangeAuthCode(String code, String verifier, Continuation continuation) {
        return new ApiClient(ServerAddress.baseUrl(), null).exchangeAuthCode(code, verifier, continuation);
    }
}
