/*
 * One directory being walked by the copied file tree walk (kotlin.io's walk state): nextFile gives
 * the next file of the walk, or null at the end.
 */
package unnamed;

import java.io.File;

public abstract class DirectoryState {
    public final File file;

    public DirectoryState(File file) {
        this.file = file;
    }

    public abstract File nextFile();
}
