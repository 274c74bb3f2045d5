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
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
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

    /** The stand-in engine's offer (stubs/webrtc): a session description without media lines. */
    private static final String OFFER_SDP = "v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n";

    /** The board whose screens these are (WhiteboardState sets it). */
    public WhiteboardState board;

    static {
        // The service calls this once it is in the foreground: the capture allowed last starts.
        ScreenShareService.screenShareListener = () -> {
            ProjectionArgs args = ScreenShareService.pendingArgs;
            ScreenShareService.pendingArgs = null;
            if (args != null) {
                args.controller.start(args);
            }
            return Unit.INSTANCE;
        };
    }

    public ScreenShareController(Context context) {
        this.context = context;
    }

    /**
     * Starts sharing the capture the user allowed. The capture is a stand-in (stubs/webrtc: the
     * MediaProjection frames are not carried), kept in started; the board gets the screen-share
     * object and the others screen:started, through which viewers ask for it (screen:watch).
     */
    public void start(ProjectionArgs args) {
        String id = "screen-" + UUID.randomUUID();
        started.put(id, args);
        String presenterId = userId == null ? "" : userId;
        board.addObject(new RallaliaElement(board.createScreenShareObject(id, presenterId, board.userName,
                (double) args.width / args.height, 0.0)));
        HashMap<String, JsonElement> payload = new HashMap<>();
        payload.put("objectId", JsonElementKt.JsonPrimitive(id));
        payload.put("presenterId", JsonElementKt.JsonPrimitive(presenterId));
        payload.put("presenterName", JsonElementKt.JsonPrimitive(board.userName));
        payload.put("presenterSid", JsonElementKt.JsonPrimitive(board.callManager.localSid.get()));
        send("screen:started", payload);
    }

    /** Asks the presenter (its sid) for screen objectId: the viewer's connection is noted in offers. */
    public void watch(String presenterSid, String objectId) {
        offers.put(key(presenterSid, objectId), objectId);
        HashMap<String, JsonElement> payload = new HashMap<>();
        payload.put("objectId", JsonElementKt.JsonPrimitive(objectId));
        payload.put("to", JsonElementKt.JsonPrimitive(presenterSid));
        send("screen:watch", payload);
    }

    /** Answers a viewer's screen:watch with an offer for this client's screen objectId. */
    public void offer(String viewerSid, String objectId) {
        offers.put(key(viewerSid, objectId), objectId);
        HashMap<String, JsonElement> sdp = new HashMap<>();
        sdp.put("type", JsonElementKt.JsonPrimitive("offer"));
        sdp.put("sdp", JsonElementKt.JsonPrimitive(OFFER_SDP));
        HashMap<String, JsonElement> signal = new HashMap<>(sdp);
        signal.put("sdp", new JsonObject(sdp));
        HashMap<String, JsonElement> payload = new HashMap<>();
        payload.put("objectId", JsonElementKt.JsonPrimitive(objectId));
        payload.put("to", JsonElementKt.JsonPrimitive(viewerSid));
        payload.put("signal", new JsonObject(signal));
        send("screen:signal", payload);
    }

    /** Sends a screen event on the board's channel; nothing while it is closed. */
    private void send(String topic, HashMap<String, JsonElement> payload) {
        EditLog log = board.eventListener;
        if (log != null) {
            log.send(new JsonObject(payload), topic);
        }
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
            // Stopped here: the others learn it, and the screen's object leaves the board.
            HashMap<String, JsonElement> payload = new HashMap<>();
            payload.put("objectId", JsonElementKt.JsonPrimitive(objectId));
            send("screen:stopped", payload);
            board.sendEvent(new JsonObject(Collections.singletonMap("id", JsonElementKt.JsonPrimitive(objectId))), "object:remove");
            listener.invoke(objectId);
        }
    }
}
