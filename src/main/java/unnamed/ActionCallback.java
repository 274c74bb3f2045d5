/*
 * A callback with no arguments: the code's kotlin Function0 under this name (click handlers,
 * CallManager's onConnected and onEnded). It is a Task2, so an implementer overrides whichever of
 * invoke, run, get, compute or a it names, and callers may call any of them.
 */
package unnamed;

public interface ActionCallback extends Task2 {
}
