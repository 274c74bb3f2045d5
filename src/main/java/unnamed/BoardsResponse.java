/*
 * Value holder for three lists: boards, subscribed and classBoards. equals compares them in that
 * order with List.equals, and hashCode combines them as (boards × 31 + subscribed) × 31 +
 * classBoards, so equal objects hash equally. All three lists must be non-null, because equals and
 * hashCode call methods on each of them.
 */
package unnamed;

import java.util.List;

public final class BoardsResponse {

    public final List boards;
    public final List subscribed;
    public final List classBoards;

    public BoardsResponse(List boards2, List subscribed, List classBoards) {
        boards = boards2;
        this.subscribed = subscribed;
        this.classBoards = classBoards;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BoardsResponse)) {
            return false;
        } else {
            BoardsResponse boardsResponse = (BoardsResponse)obj;
            if (!boards.equals(boardsResponse.boards) || !subscribed.equals(boardsResponse.subscribed) || !classBoards.equals(boardsResponse.classBoards)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return classBoards.hashCode() + ((subscribed.hashCode() + (boards.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BoardsResponse(boards=" + boards + ", subscribed=" + subscribed + ", classBoards=" + classBoards + ")";
    }

}
