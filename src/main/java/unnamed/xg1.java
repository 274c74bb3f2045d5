/*
 * The buffer PointerTracker (Compose UI's motion event adapter) creates beside its pointer maps
 * (historyBuffer); the tracker calls nothing on it.
 */
package unnamed;

public final class xg1 {
}
