/*
 * The board's realtime channel: Socket.IO v4 over Engine.IO v4 on an OkHttp WebSocket to
 * <ServerAddress.baseUrl()>/socket.io/?EIO=4&transport=websocket (ws:// or wss://). The server
 * opens with "0{...}", the client connects the default namespace with "40{"token":...}" and, once
 * the server answers "40", joins the board with the event "board:join" {boardId}. Events travel
 * as "42["topic",payload]"; the server's ping "2" is answered with "3" at once.
 *
 * The board screen opens it with EditLog.open(board, token, boardId, onEvent), which stores it
 * as board.eventListener; DeferredAction kind 0 closes it: closed and version++ stop every
 * callback and pending reconnect, a dirty log (joined to the namespace) sends "41" first, then the
 * writer is closed with 1000.
 *
 * Every inbound event goes, on the main thread, to onEvent(name, payload) - the BoardEventHandler
 * of kind 0. The board counts as online (board.isOwner, connectedState) from its first
 * canvas:full on each connection, so edits made before the snapshot wait in PendingWrites and are
 * laid over it and resent by the canvas:full handler. A dropped connection marks the board
 * offline and ends a running call or screen share (CallAction 26), and is retried with growing
 * delays (1 s doubling to 30 s, waited in real time) until the log is closed.
 * send is called on the main thread: a frame goes out when the namespace is joined; otherwise an
 * object:* edit goes back to the board's queue (board.sendEvent) and cursor, laser and other
 * live events are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class EditLog extends WebSocketListener {
    /** One client for every board's socket; no read timeout, the server's pings keep it alive. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();

    /** Waits out the reconnect delays; one daemon thread for all boards. */
    private static final ScheduledExecutorService RETRY = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "EditLog reconnect");
        thread.setDaemon(true);
        return thread;
    });

    public final WhiteboardState board;
    public final String token;
    public final String boardId;
    /** Receives (event name, JSON payload) on the main thread. */
    public final Function2 onEvent;
    public final Handler main;
    /** The current socket's writer; null while disconnected and after close. */
    public SocketWriter writer;
    /** Set once by close; nothing reconnects or is delivered afterwards. */
    public boolean closed;
    /** Raised on close; a reconnect scheduled under an older version does nothing. */
    public int version;
    /** True while the current socket is connected to the Socket.IO namespace. */
    public boolean dirty;
    /** True once this connection's canvas:full has arrived. */
    public boolean joined;
    /** Failed connections in a row; picks the next reconnect delay. */
    public int attempts;

    public EditLog(WhiteboardState board, String token, String boardId, Function2 onEvent) {
        this.board = board;
        this.token = token;
        this.boardId = boardId;
        this.onEvent = onEvent;
        this.main = new Handler(Looper.getMainLooper());
    }

    /**
     * Opens a board's channel: onEvent is the board's inbound dispatcher, BoardEventHandler kind 0
     * on the board (new BoardEventHandler(2, board, WhiteboardState.class, "onEvent",
     * "onEvent(Ljava/lang/String;Lkotlinx/serialization/json/JsonElement;)V", 0, (byte) 0)). The log
     * becomes board.eventListener and starts connecting.
     */
    public static EditLog open(WhiteboardState board, String token, String boardId, Function2 onEvent) {
        EditLog log = new EditLog(board, token, boardId, onEvent);
        board.eventListener = log;
        log.connect();
        return log;
    }

    /** The socket address: the server address with ws/wss and the Engine.IO query. */
    public static String socketUrl() {
        String base = ServerAddress.baseUrl();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (base.startsWith("https://")) {
            base = "wss://" + base.substring(8);
        } else if (base.startsWith("http://")) {
            base = "ws://" + base.substring(7);
        }
        return base + "/socket.io/?EIO=4&transport=websocket";
    }

    /** Opens a new socket unless the log is closed or already has one. */
    public final void connect() {
        if (this.closed || this.writer != null) {
            return;
        }
        Request request = new Request.Builder().url(socketUrl()).build();
        this.writer = new SocketWriter(CLIENT.newWebSocket(request, this));
    }

    /** Sends one event as "42[topic,payload]" (see the header for what happens offline). */
    public final void send(JsonObject payload, String topic) {
        SocketWriter socketWriter = this.writer;
        if (socketWriter != null && this.dirty && socketWriter.send(frame(topic, payload))) {
            return;
        }
        if (!this.closed && topic.startsWith("object:")) {
            this.board.isOwner = false;
            this.board.sendEvent(payload, topic);
        }
    }

    public static String frame(String topic, JsonElement payload) {
        return "42" + new JsonArray(Arrays.asList(JsonElementKt.JsonPrimitive(topic), payload));
    }

    // ---- socket callbacks (OkHttp's thread): the pong goes out at once, the rest on main ----

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (text.equals("2")) {
            webSocket.send("3");
            return;
        }
        this.main.post(() -> receive(webSocket, text));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        this.main.post(() -> dropped(webSocket));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        this.main.post(() -> dropped(webSocket));
    }

    // ---- on the main thread ----

    private boolean current(WebSocket webSocket) {
        return !this.closed && this.writer != null && this.writer.socket == webSocket;
    }

    private void receive(WebSocket webSocket, String text) {
        if (!current(webSocket) || text.isEmpty()) {
            return;
        }
        switch (text.charAt(0)) {
            case '0':
                // Engine.IO open: connect the default namespace with the session token.
                this.writer.send("40" + new JsonObject(Collections.singletonMap("token", JsonElementKt.JsonPrimitive(this.token))));
                return;
            case '1':
                webSocket.close(1000, null);
                return;
            case '4':
                break;
            default:
                return;
        }
        char packet = text.length() > 1 ? text.charAt(1) : ' ';
        if (packet == '0') {
            this.dirty = true;
            this.attempts = 0;
            // The namespace's sid names this client in call and screen events.
            JsonElement connected = parse(text.substring(2));
            this.board.callManager.localSid.set(JsonUtils.stringOrNull(JsonUtils.field(connected, "sid")));
            this.writer.send(frame("board:join", new JsonObject(Collections.singletonMap("boardId", JsonElementKt.JsonPrimitive(this.boardId)))));
        } else if (packet == '1') {
            // The server left the namespace: start over on a new socket.
            this.dirty = false;
            webSocket.close(1000, null);
        } else if (packet == '4') {
            JsonElement error = parse(text.substring(2));
            deliver("error", error != null ? error : new JsonObject(Collections.emptyMap()));
            webSocket.close(1000, null);
        } else if (packet == '2') {
            // "42" may carry an ack id before the array; events are [name, payload].
            int start = text.indexOf('[');
            JsonElement element = start < 0 ? null : parse(text.substring(start));
            if (!(element instanceof JsonArray) || ((JsonArray) element).isEmpty()) {
                return;
            }
            JsonArray array = (JsonArray) element;
            if (!(array.get(0) instanceof JsonPrimitive)) {
                return;
            }
            String name = ((JsonPrimitive) array.get(0)).getContent();
            JsonElement payload = array.size() > 1 ? array.get(1) : new JsonObject(Collections.emptyMap());
            deliver(name, payload);
            if (name.equals("canvas:full") && !this.joined && current(webSocket)) {
                this.joined = true;
                this.board.isOwner = true;
                this.board.connectedState.setValue(Boolean.TRUE);
            }
        }
    }

    private void deliver(String name, JsonElement payload) {
        try {
            this.onEvent.invoke(name, payload);
        } catch (RuntimeException e) {
            Log.w("EditLog", "event " + name + " failed", e);
        }
    }

    private static JsonElement parse(String text) {
        try {
            return Json.Default.parseToJsonElement(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The current socket is gone: the board goes offline and a reconnect is scheduled. */
    private void dropped(WebSocket webSocket) {
        if (!current(webSocket)) {
            return;
        }
        this.writer = null;
        this.dirty = false;
        this.joined = false;
        // Offline (connectedState, isOwner), and a running call or screen share ends (CallAction 26).
        new CallAction(this.board, (byte) 26).run();
        long delay = Math.min(30000L, 1000L << Math.min(this.attempts, 5));
        this.attempts++;
        int scheduledVersion = this.version;
        // The wait runs on real time (not the main looper's clock), then the reconnect is posted.
        RETRY.schedule(() -> this.main.post(() -> {
            if (!this.closed && this.version == scheduledVersion) {
                connect();
            }
        }), delay, TimeUnit.MILLISECONDS);
    }
}
