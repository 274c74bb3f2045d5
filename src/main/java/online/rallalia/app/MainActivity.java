/*
 * Hosts the main screen: it builds the login session from the "session" preferences, sends
 * incoming intents (notification taps, rallalia links, web links) into shared state, and installs the
 * content host view. onCreate must create and publish the session before it calls handleIntent,
 * and onNewIntent sends later intents through the same routing. Board targets go to
 * pendingBoardId, while call and comment targets go to NotificationPermission's pending states.
 */
package online.rallalia.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppContent;
import unnamed.AppNav;
import unnamed.AppNavHandler;
import unnamed.BoardLinks;
import unnamed.BoolUtils;
import unnamed.CanvasShapesHolder;
import unnamed.ComposeHostView;
import unnamed.ComposeUtilsKt;
import unnamed.ContentLambda;
import unnamed.CoroutineContexts;
import unnamed.CoroutineSubject;
import unnamed.Coroutines;
import unnamed.DarkModeCheck;
import unnamed.HandRaise;
import unnamed.ImageLoader;
import unnamed.Launcher;
import unnamed.LifecycleScope;
import unnamed.MainDispatcher;
import unnamed.MutableState;
import unnamed.NodeUtilsKt;
import unnamed.NotificationPermission;
import unnamed.ParentJob;
import unnamed.Preferences;
import unnamed.ScopeContext;
import unnamed.Sequence;
import unnamed.ServerAddress;
import unnamed.StateHolder;
import unnamed.StateRegistry;
import unnamed.StyleParams;
import unnamed.UriImporter;
import unnamed.ViewModelTree;

public final class MainActivity extends Launcher {
    /**
     * Created in onCreate and also published as NotificationPermission.session.
     */
    public AppNav session;
    /**
     * Starts null; handleIntent writes the board id that should be opened.
     */
    public final MutableState pendingBoardId = NodeUtilsKt.stateOf(null);

    public final void handleIntent(Intent intent) {
        String boardId = null;
        if (intent != null) {
            String pushBoard = intent.getStringExtra("push_board");
            // PushService always adds push_board, but it can be empty; an empty value is not
            // treated as a notification tap, and the intent falls through to the URI checks.
            if (pushBoard != null && pushBoard.length() > 0) {
                boardId = pushBoard;
                if (BoolUtils.equal(intent.getStringExtra("push_type"), "call")) {
                    NotificationPermission.pendingCallBoard.setValue(boardId);
                }
                String commentId = intent.getStringExtra("push_comment");
                if (commentId != null && commentId.length() > 0) {
                    NotificationPermission.pendingComment.setValue(new HandRaise(boardId, commentId));
                }
                // Removing the extra means a later call with this same intent object does not
                // route it again.
                intent.removeExtra("push_board");
            }
        }

        MutableState pendingBoardId = this.pendingBoardId;
        // A notification target takes priority, and the intent's data URI is then ignored.
        if (boardId != null) {
            pendingBoardId.setValue(boardId);
            return;
        }
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                if (BoolUtils.equal(data.getScheme(), "rallalia") && BoolUtils.equal(data.getHost(), "auth")) {
                    StateRegistry registry = this.registry;
                    StateHolder holder = registry.holder;
                    LifecycleScope scope;
                    // Корутинный scope жизненного цикла создаётся один раз и переиспользуется
                    outer:
                    while (true) {
                        scope = (LifecycleScope) ((AtomicReference) holder.scopeRef).get();
                        if (scope != null) {
                            break;
                        }
                        ParentJob job = CoroutineSubject.supervisorJob();
                        ScopeContext context = CoroutineContexts.combine(job, MainDispatcher.main.immediate);
                        scope = new LifecycleScope(registry, context);
                        AtomicReference scopeRef = (AtomicReference) holder.scopeRef;
                        do {
                            if (scopeRef.compareAndSet(null, scope)) {
                                Coroutines.launch(scope, MainDispatcher.main.immediate,
                                        new UriImporter(scope, null, (byte) 8), 2);
                                break outer;
                            }
                        } while (scopeRef.get() == null);
                    }
                    // Runs on every auth callback, whether or not the scope was just created.
                    Coroutines.launch(scope, null, new AppNavHandler(this, data, null, (byte) 15), 3);
                    return;
                }

                String path;
                if (BoolUtils.equal(data.getScheme(), "rallalia")) {
                    String lastPathSegment = data.getLastPathSegment();
                    path = "/board/".concat(lastPathSegment == null ? "" : lastPathSegment);
                } else {
                    // Other schemes pass the full URI string to parseBoardId.
                    path = data.toString();
                }
                // A null result leaves any earlier pending board unchanged.
                String linkedBoardId = BoardLinks.parseBoardId(path);
                if (linkedBoardId != null) {
                    pendingBoardId.setValue(linkedBoardId);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StyleParams lightStyle = new StyleParams(0, 0, 0, new DarkModeCheck((byte) 15));
        Sequence.setupEdgeToEdge(this, lightStyle,
                new StyleParams(0xE6FFFFFF, 0x801B1B1B, 0, new DarkModeCheck((byte) 15)));
        // Also called in RallaLiaApplication.onCreate; it is repeated here with the application
        // context.
        Preferences.init(getApplicationContext());
        // Board images are cached in their own folder under the app cache directory.
        ImageLoader.cacheDir = new File(getCacheDir(), "board-images");

        Context applicationContext = getApplicationContext();
        AppNav session = new AppNav();
        SharedPreferences preferences = applicationContext.getSharedPreferences("session", 0);
        session.prefs = preferences;
        // The saved token is read from a key that includes the server address (ServerAddress). Loading starts as
        // true, and account and error start as null.
        session.token = NodeUtilsKt.stateOf(preferences.getString("token:" + ServerAddress.baseUrl(), null));
        session.account = NodeUtilsKt.stateOf(null);
        session.loading = NodeUtilsKt.stateOf(Boolean.TRUE);
        session.error = NodeUtilsKt.stateOf(null);
        this.session = session;
        NotificationPermission.session = session;
        // Must run after the session fields are set, so the startup intent is routed with the
        // session already published.
        this.handleIntent(this.getIntent());

        ContentLambda content = new ContentLambda(1126988236, true, new AppContent(this, (byte) 0));
        // If the content frame already holds a host view, only its content is replaced and no
        // second view is added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        if (childAt instanceof ComposeHostView) {
            existing = (ComposeHostView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Before setContentView, the activity is registered as the decor view's lifecycle,
        // ViewModel store and saved-state owner, but only where none is set, so the host view can
        // find these owners when it attaches.
        if (ComposeUtilsKt.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelTree.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (CoroutineSubject.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(hostView, CanvasShapesHolder.layoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running activity go through the same routing as the startup
        // intent.
        this.handleIntent(intent);
    }
}
