/*
 * The write side of one realtime connection: wraps the OkHttp WebSocket that EditLog opened and
 * sends Engine.IO / Socket.IO text frames on it ("40{...}" connect, "42[topic,payload]" events,
 * "3" pong). cancelWith sends a last frame before the socket goes away (DeferredAction kind 0
 * passes "41", the Socket.IO DISCONNECT packet); close takes the reason first and the WebSocket
 * close code second (1000, normal closure). One SocketWriter belongs to one socket: after a
 * reconnect EditLog holds a new one.
 */
package unnamed;

import okhttp3.WebSocket;

public final class SocketWriter {
    public final WebSocket socket;

    public SocketWriter(WebSocket socket) {
        this.socket = socket;
    }

    /** Queues one text frame; false when the socket is closing or closed. */
    public final boolean send(String frame) {
        return this.socket.send(frame);
    }

    /** Sends the given frame as the last one before the socket is closed. */
    public final void cancelWith(String frame) {
        this.socket.send(frame);
    }

    /** Starts a clean close; a socket that can no longer close cleanly is cancelled. */
    public final void close(String reason, int code) {
        if (!this.socket.close(code, reason)) {
            this.socket.cancel();
        }
    }
}
