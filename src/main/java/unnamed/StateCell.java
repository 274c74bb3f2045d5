/*
 * A Compose snapshot state as the board screen's top bar and AI actions name it (getValue,
 * setValue): the same as MutableState; a state made by StateFactory is one (through to1).
 */
package unnamed;

public interface StateCell extends MutableState {
}
