/*
 * The second half of a ResultPair (an unidentified library's pair; nothing else reads it).
 */
package unnamed;

public interface SecondaryResult {
}
