/*
 * A picked file that can't be put on the board (too large, not a readable picture or PDF). Its
 * message is shown to the user in the import's warnings as "name: message".
 */
package unnamed;

public final class ImportException extends Exception {
    public ImportException(String message) {
        super(message);
    }
}
