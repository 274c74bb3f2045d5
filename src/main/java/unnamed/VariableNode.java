/*
 * The formula's one variable, x: a single instance, compared by identity.
 */
package unnamed;

public final class VariableNode implements Expression {
    public static final VariableNode INSTANCE = new VariableNode();

    private VariableNode() {
    }

    @Override
    public String toString() {
        return "X";
    }
}
