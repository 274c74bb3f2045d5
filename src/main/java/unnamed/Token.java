/*
 * A token of a formula's text (ExpressionParser.parse): a number (DoubleValue), a name
 * (IdentifierToken) or an operator character (OperatorToken).
 */
package unnamed;

public interface Token {
}
