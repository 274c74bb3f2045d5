/*
 * Runs two placeRelative calls (p02.m) on the placement scope passed to h. The first takes sourceA
 * with startA and endA; the second takes sourceB with startB and the offset read from spec (an
 * IntRef's value) at call time. The sourceA call always comes before the sourceB call, and h
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

public final class CopyRangesTask implements it0 {

    public final Placeable sourceA;
    public final int startA;
    public final int endA;
    public final Placeable sourceB;
    public final int startB;
    public final ParserPosition spec;

    public CopyRangesTask(Placeable sourceA, int startA, int endA, Placeable sourceB, int startB, ParserPosition spec) {
        this.sourceA = sourceA;
        this.startA = startA;
        this.endA = endA;
        this.sourceB = sourceB;
        this.startB = startB;
        this.spec = spec;
    }

    @Override
    public final Object h(Object obj) {
        Placeable.PlacementScope measureScope = (Placeable.PlacementScope)obj;
        Placeable measurable = this.sourceA;
        int sourceA = this.startA;
        measureScope.placeRelative(measurable, sourceA, this.endA, 0.0f);
        int startB = this.startB;
        ParserPosition measurable2 = this.spec;
        measureScope.placeRelative(this.sourceB, startB, measurable2.value, 0.0f);
        return Unit.INSTANCE;
    }

}
