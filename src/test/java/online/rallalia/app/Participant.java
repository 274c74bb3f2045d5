package online.rallalia.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import online.rallalia.stubs.Board;
import online.rallalia.stubs.User;

/** Another participant on a board's realtime channel, speaking it as the app does; keeps the frames it gets. */
final class Participant {
  final List<String> frames = Collections.synchronizedList(new ArrayList<>());
  final okhttp3.WebSocket socket;

  Participant(Backend backend, User who, Board board) {
    String token = backend.stub.getStore().newSession(who);
    socket = new okhttp3.OkHttpClient().newWebSocket(
        new okhttp3.Request.Builder().url(backend.url().replace("http://", "ws://") + "/socket.io/?EIO=4&transport=websocket").build(),
        new okhttp3.WebSocketListener() {
          @Override public void onMessage(okhttp3.WebSocket socket, String text) {
            frames.add(text);
            if (text.startsWith("0")) socket.send("40{\"token\":\"" + token + "\"}");
            if (text.startsWith("40")) socket.send("42[\"board:join\",{\"boardId\":\"" + board.getId() + "\"}]");
          }
        });
  }

  void send(String event, String payload) {
    socket.send("42[\"" + event + "\"," + payload + "]");
  }

  /** Whether a frame of the event came whose text holds every part. */
  boolean got(String event, String... parts) {
    synchronized (frames) {
      next:
      for (String f : frames) {
        if (!f.startsWith("42[\"" + event + "\"")) continue;
        for (String part : parts) if (!f.contains(part)) continue next;
        return true;
      }
    }
    return false;
  }
}
