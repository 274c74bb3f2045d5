/*
 * The board's screen sharing: the screen-share sessions shown on this board, by the id of their
 * board object. WhiteboardState creates one per board and looks a selected screen-share object's
 * session up here (such objects are never deleted like ordinary ones).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import online.rallalia.app.call.ScreenShareService;

public final class ScreenShareController {
    public final Context context;
    /** Sessions by screen-share object id. */
    public final HashMap<String, Object> sessions = new HashMap<>();
    /** The screens shared on the board, this client's and others'. */
    public final ScreenRegistry registry = new ScreenRegistry();
    /** ICE candidates that arrived before their connection, by connection key. */
    public final HashMap<String, Object> pendingCandidates = new HashMap<>();
    /** The connections to viewers of this client's screens, by ScreenShare key (viewer, object). */
    public final HashMap<String, Object> offers = new HashMap<>();
    /** This client's own shared screens (their captures), by object id. */
    public final HashMap<String, Object> started = new HashMap<>();
    /** The notice shown about screen sharing (e.g. the maximum reached); null when none. */
    public final StateHolder notice = StateFactory.create(null);
    /** Told the id of each screen a teardown removes; the board sets it, the default does nothing. */
    public Function1 listener = id -> Unit.INSTANCE;
    /** Who presents each screen, by object id (screen:meta, screen:started). */
    public final ScreenPresenters presenters = new ScreenPresenters();
    /** The ICE servers for screen connections (api/rtc/ice); empty until loaded. */
    public final AtomicReference<List<Object>> iceServers = new AtomicReference<>(Collections.emptyList());
    /** The local user's id, for the presenters' allow lists; null for a guest. */
    public String userId;

    public ScreenShareController(Context context) {
        this.context = context;
    }

    /** Clears the last notice before a new capture starts. */
    public void reset() {
        notice.setValue(null);
    }

    /** The connection key of one viewer (or presenter) sid and one screen object. */
    public static String key(String sid, String objectId) {
        return sid + ":" + objectId;
    }

    /** Drops the connection state of screen objectId: its connections and their queued candidates. */
    public void close(String objectId) {
        String suffix = ":" + objectId;
        offers.keySet().removeIf(key -> key.endsWith(suffix));
        pendingCandidates.keySet().removeIf(key -> key.endsWith(suffix));
    }

    /**
     * Stops sharing this client's screen objectId: its capture and registry entry go, the
     * foreground service stops with the last one, and with announce the listener is told. The
     * server's own screen:stopped passes false.
     */
    public void stop(String objectId, boolean announce) {
        started.remove(objectId);
        registry.remove(objectId);
        if (started.isEmpty()) {
            context.stopService(new Intent(context, ScreenShareService.class));
        }
        if (announce) {
            listener.invoke(objectId);
        }
    }
}
