/*
 * A one-argument callback as these files name it: kotlin's Function1 (DrawingLayer is the board's
 * drawBehind block, given the draw scope).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryAction extends Function1<Object, Object> {
}
