/*
 * Task that returns the current value of a DerivedValue's state for modes 0 and 2. For mode 1 and
 * any other value, it returns the result of evaluate().
 */
package unnamed;

public final class ValueProvider implements Task2 {

    public final byte mode;

    public final DerivedValue source;

    public ValueProvider(DerivedValue source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.source.state.getValue();
            case 1:
                return this.source.evaluate();
            case 2:
                return this.source.state.getValue();
            default:
                return this.source.evaluate();
        }
    }
}
