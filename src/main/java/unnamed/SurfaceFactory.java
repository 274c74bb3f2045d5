/*
 * What makes an EglSession (the copied WebRTC EGL code, EglRenderer).
 */
package unnamed;

public interface SurfaceFactory {
    EglSession createRenderer();
}
