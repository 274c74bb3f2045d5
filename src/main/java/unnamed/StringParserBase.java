/*
 * Base of the string-parsing helpers (kotlin's StringsKt parts): NumberParsing extends it. It holds
 * no members of its own.
 */
package unnamed;

public abstract class StringParserBase {
}
