/*
 * A tap of the comment tool on the board (ConnectionScreen, kind 3, called with the screen x, y):
 * stores the point (PointF) in the state the board screen opens the comment dialog from. (The
 * shrunk code made this one more kind of StateSetter; a Java class can't be both StateSetter's
 * one-argument Function and this two-argument AnimateFn, so it is a class of its own.)
 */
package unnamed;

import android.graphics.PointF;

import kotlin.Unit;

public final class PointSetter implements AnimateFn {
    public final MutableState state;
    public final byte kind;

    public PointSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object x, Object y) {
        state.setValue(new PointF(((Number) x).floatValue(), ((Number) y).floatValue()));
        return Unit.INSTANCE;
    }
}
