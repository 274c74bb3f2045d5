/*
 * What a folder action acts on (UpdateFolderAction): a BoardItem (a board moved into a folder or
 * out of it) or a FolderItem (a folder renamed).
 */
package unnamed;

public interface FolderRef {
}
