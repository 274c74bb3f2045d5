/*
 * A negation in a formula: -operand.
 */
package unnamed;

public final class NegateNode implements Expression {
    public final Expression operand;

    public NegateNode(Expression operand) {
        this.operand = operand;
    }
}
