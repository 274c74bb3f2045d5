/*
 * Stand-in for WebRTC's native engine (not the real library): org.webrtc.VideoEncoderFactory, the
 * interface EncoderBlocklist implements. The real one (in Google's WebRTC AAR, whose native engine
 * cannot load on the JVM) makes hardware video encoders; no video is encoded here, so the
 * stand-in declares none of its methods.
 */
package org.webrtc;

public interface VideoEncoderFactory {
}
