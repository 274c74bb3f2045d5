/*
 * A Compose snapshot state under its shrunk name: the same as MutableState (getValue, setValue).
 * StateHolder is one, so a state made by StateFactory, kj2.h or a screen can be cast to it (and to
 * StateCell, the board top bar's name).
 */
package unnamed;

import androidx.compose.runtime.State;

public interface to1 extends MutableState, State<Object>, StateCell {
}
