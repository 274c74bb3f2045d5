/*
 * A formatter of the copied library code that turns an int into text (DispatchFunction2 kind 2).
 */
package unnamed;

public interface InlineNumberFormatter {
    String convert(Integer value);
}
