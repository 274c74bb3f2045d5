/*
 * One of the user's folders on the home screen (api/cabinet/folders): its id and name. Boards
 * name their folder by folder_id. As the target of UpdateFolderAction kind 1 it is renamed.
 */
package unnamed;

public final class FolderItem implements FolderRef {
    public final String id;
    public final String name;

    public FolderItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
