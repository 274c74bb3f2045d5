/*
 * The source of a ContentMetadata record (an unidentified library's record; nothing else reads it).
 */
package unnamed;

public interface ContentSource {
}
