/*
 * A name in a formula: a function, a constant (pi, e) or the variable x, lowercased. Compared by
 * text.
 */
package unnamed;

public final class IdentifierToken implements Token {
    public final String text;

    public IdentifierToken(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdentifierToken && text.equals(((IdentifierToken) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Id(" + text + ")";
    }
}
