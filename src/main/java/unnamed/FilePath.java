/*
 * A file's canonical absolute path, as FileOrEntryMapper.CANONICAL_PATH gives it for a store file.
 */
package unnamed;

public final class FilePath {
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
