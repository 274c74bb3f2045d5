/*
 * Adapts a StateHolder to the ValueHolder interface, so each call reads the holder's value at that
 * moment rather than a copy taken at construction.
 */
package unnamed;

public final class DynamicValueHolder implements ValueHolder {
    public final StateHolder state;

    public DynamicValueHolder(StateHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final Object a(Measure measure) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Compares holders by reference, so two wrappers around distinct but equal StateHolder
        // instances are unequal.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
