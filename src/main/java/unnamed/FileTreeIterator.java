/*
 * Returns the entries of one directory one per call, then the directory itself, then null. The
 * listing is read on the first call and cached in children, with index as the cursor into it.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends DirectoryState {
    public boolean rootVisited;
    public File[] children;
    public int index;
    public boolean listingFailed;

    @Override // unnamed.DirectoryState
    public final File nextFile() {
        boolean listingFailed = this.listingFailed;
        File root = this.file;
        // listFiles runs only while children is null and listingFailed is false. A null result
        // sets the flag, so later calls skip straight to returning the directory itself.
        if (!listingFailed && this.children == null && (this.children = root.listFiles()) == null) {
            this.listingFailed = true;
        }
        File[] children = this.children;
        if (children != null && index < children.length) {
            return children[index++];
        }
        // the directory itself is returned after its entries
        if (!rootVisited) {
            rootVisited = true;
            return root;
        }
        return null;
    }

    public FileTreeIterator(File file) {
        super(file);
    }
}
