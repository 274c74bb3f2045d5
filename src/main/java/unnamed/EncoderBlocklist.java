/*
 * Declares a WebRTC VideoEncoderFactory whose only code of its own is the static initializer
 * below.
 */
package unnamed;

import java.util.Arrays;

import org.webrtc.VideoEncoderFactory;

public final class EncoderBlocklist implements VideoEncoderFactory {

  // Builds a list of device model names; the result is not kept.
  static {
    Arrays.asList(
            "SAMSUNG-SGH-I337",
            "Nexus 7",
            "Nexus 4"
    );
  }
}
