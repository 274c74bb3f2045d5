/*
 * One EGL rendering session made by a SurfaceFactory (the copied WebRTC EGL code).
 */
package unnamed;

public final class EglSession {
}
