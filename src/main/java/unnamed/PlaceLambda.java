/*
 * Places a measured child in its layout (the placement block of MeasureScope.layout): kind 0 puts
 * it inset px to the left (a child measured wider than its layout by twice the inset, so it reaches
 * out on both sides), kind 1 inset px up.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceLambda implements Function1<Placeable.PlacementScope, Unit> {
    public final MeasuredChild child;
    public final int inset;
    public final byte kind;

    public PlaceLambda(MeasuredChild child, int inset, byte kind) {
        this.child = child;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        if (kind == 0) {
            scope.place(child.placeable, -inset, 0, 0.0f);
        } else {
            scope.place(child.placeable, 0, -inset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
