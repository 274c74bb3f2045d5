/*
 * A board as the target of a folder action: UpdateFolderAction kind 0 moves board into the folder
 * it is given (or out of any folder with null).
 */
package unnamed;

public final class BoardItem implements FolderRef {
    public final Board board;

    public BoardItem(Board board) {
        this.board = board;
    }
}
