/*
 * The items of a lazy layout by index, as ArithmeticPredicate kinds 16 to 19 read them: key, span,
 * content type and item.
 */
package unnamed;

public interface IndexLookup {
    Object keyAt(int index);

    Object spanAt(int index);

    Object contentTypeAt(int index);

    Object itemAt(int index);
}
