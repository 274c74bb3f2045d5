/*
 * Runs two p02.m calls on the scope passed to h. The first takes sourceA with startA and endA; the
 * second takes sourceB with startB and the offset read from spec at call time. The sourceA call
 * always comes before the sourceB call, and h returns o33.a.
 */
package unnamed;

public final class CopyRangesTask implements it0 {

    public final q02 sourceA;
    public final int startA;
    public final int endA;
    public final q02 sourceB;
    public final int startB;
    public final ParserPosition spec;

    public CopyRangesTask(q02 sourceA, int startA, int endA, q02 sourceB, int startB, ParserPosition spec) {
        this.sourceA = sourceA;
        this.startA = startA;
        this.endA = endA;
        this.sourceB = sourceB;
        this.startB = startB;
        this.spec = spec;
    }

    @Override
    public final Object h(Object obj) {
        p02 measureScope = (p02)obj;
        q02 measurable = this.sourceA;
        int sourceA = this.startA;
        p02.m(measureScope, measurable, sourceA, this.endA);
        int startB = this.startB;
        ParserPosition measurable2 = this.spec;
        p02.m(measureScope, this.sourceB, startB, measurable2.offset);
        return o33.a;
    }

}
