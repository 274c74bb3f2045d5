/*
 * An owner class of the copied code: MaxOperator is a function reference to its max(II)I.
 */
package unnamed;

public class ItemTheme {
}
