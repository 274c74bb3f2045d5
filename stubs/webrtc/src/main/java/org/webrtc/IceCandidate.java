/*
 * Stand-in for WebRTC's native engine (not the real library): org.webrtc.IceCandidate as the app's
 * code uses it. The real class comes in Google's WebRTC AAR, whose native engine cannot load on the
 * JVM (Robolectric); this plain value carries one ICE candidate with the real constructor and
 * fields, so signalling can pass candidates along while no media flows.
 */
package org.webrtc;

public class IceCandidate {
    /** Media stream identification of the m= line this candidate belongs to. */
    public final String sdpMid;
    /** Index (0-based) of that m= line in the session description. */
    public final int sdpMLineIndex;
    /** The candidate line itself ("candidate:..."). */
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }
}
