/*
 * A binary operation in a formula: left operator right, the operator one of + - * / ^.
 */
package unnamed;

public final class BinaryNode implements Expression {
    public final char operator;
    public final Expression left;
    public final Expression right;

    public BinaryNode(char operator, Expression left, Expression right) {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }
}
