/*
 * A formula that can't be read (ExpressionParser.parse): the message says what was wrong ("bad
 * number 1.2.3", "unexpected \"!\"", "unknown \"foo\"", "too long").
 */
package unnamed;

public final class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
