/*
 * A node of a parsed formula (ExpressionParser): a number (NumValue), the variable x
 * (VariableNode), a negation (NegateNode), a function call (FunctionCallNode) or a binary
 * operation (BinaryNode). ExpressionParser.evaluate computes a node for a value of x.
 */
package unnamed;

public interface Expression {
}
