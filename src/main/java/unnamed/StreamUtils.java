/*
 * Stream helpers: readBytes reads a stream to its end (kotlin ByteStreamsKt.readBytes).
 */
package unnamed;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }
}
