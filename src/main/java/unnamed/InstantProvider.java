/*
 * Something that gives an instant (the copied TimeStamp of a parsed date).
 */
package unnamed;

public interface InstantProvider {
    UtcInstant toInstant();
}
