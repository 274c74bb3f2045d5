/*
 * One-argument predicates the code builds with a kind byte and the value to match, handed to
 * ListUtils.removeIf. Kind 1 matches a presence entry (PersonEntry) by user id, kind 4 a call peer
 * (Peer) by sid; BoardEventHandler drops a leaving user or peer with them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Filter implements Function1<Object, Boolean> {
    public final Object value;
    public final byte kind;

    public Filter(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        switch (this.kind) {
            case 1:
                return BoolUtils.equal(((PersonEntry) item).id, this.value);
            case 4:
                return BoolUtils.equal(((Peer) item).sid, this.value);
            default:
                throw new IllegalStateException("Filter kind " + this.kind);
        }
    }
}
