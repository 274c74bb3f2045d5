/*
 * An operator character in a formula: + - * / ^ ( ) or the argument separator ','. Compared by
 * symbol, so new OperatorToken('(') equals every '(' token.
 */
package unnamed;

public final class OperatorToken implements Token {
    public final char symbol;

    public OperatorToken(char symbol) {
        this.symbol = symbol;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OperatorToken && symbol == ((OperatorToken) other).symbol;
    }

    @Override
    public int hashCode() {
        return symbol;
    }

    @Override
    public String toString() {
        return "Op(" + symbol + ")";
    }
}
