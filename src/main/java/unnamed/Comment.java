/*
 * One comment of a board as api/boards/{id}/comments lists it: id, author, text, the comment it
 * answers (parentId, null for a thread's first comment), the board object it is about, whether it
 * is resolved or edited, when it was written and whom it mentions. CommentParser.parse reads one;
 * BoardCommentStore keeps them and the comments UI shows them (LessonComposeUtils.MessageRow).
 */
package unnamed;

import java.util.List;

public final class Comment {
    public final String id;
    public final String authorId;
    public final String authorName;
    public final String text;
    public final String parentId;
    public final String objectId;
    public final boolean resolved;
    public final boolean edited;
    public final String createdAt;
    public final List<String> mentions;

    public Comment(String id, String authorId, String authorName, String text, String parentId, String objectId, boolean resolved,
            boolean edited, String createdAt, List<String> mentions) {
        this.id = id;
        this.authorId = authorId;
        this.authorName = authorName;
        this.text = text;
        this.parentId = parentId;
        this.objectId = objectId;
        this.resolved = resolved;
        this.edited = edited;
        this.createdAt = createdAt;
        this.mentions = mentions;
    }
}
