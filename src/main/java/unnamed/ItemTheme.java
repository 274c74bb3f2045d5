/*
 * An owner class of the copied code: MaxOperator is a function reference to its max(II)I.
 */
package unnamed;

public class ItemTheme {
    /** The board body's pieces (ConnectionScreen): V the loading row (spinner and text), R the "Звонок" title. */
    public static final ContentLambda V = new ContentLambda(-1386414446, false, new BoardActionRenderer((byte) 7));
    public static final ContentLambda R = new ContentLambda(-2003720286, false, new BoardActionRenderer((byte) 5));
}
