/*
 * The first item of the comments list (MultiStepAction type 2, kind 3): the comment input
 * (LessonComposeUtils.CommentInput) on the text state, with the board's members offered for
 * @mentions; sending posts the text as a new thread (CommentCoroutine kind 2 on the panel's scope),
 * about the object selected on the board if there is one, and empties the input. Blank text is not
 * sent.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class HeaderContent implements Function3<Object, Object, Object, Object> {
    public final WhiteboardState board;
    public final BoardCommentStore store;
    public final CoroutineScope scope;
    public final MutableState text;
    public final byte kind;

    public HeaderContent(WhiteboardState board, BoardCommentStore store, CoroutineScope scope, MutableState text, byte kind) {
        this.board = board;
        this.store = store;
        this.scope = scope;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UnaryCallback onValueChange = value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        };
        ActionCallback onSend = new ActionCallback() {
            @Override
            public Object run() {
                String value = ((String) text.getValue()).trim();
                if (!value.isEmpty()) {
                    CommentCoroutine post = new CommentCoroutine(store, value, null, (byte) 2);
                    post.objectId = board.getSelectedId();
                    Launcher.launch(scope, null, post, 3);
                    text.setValue("");
                }
                return Unit.INSTANCE;
            }
        };
        LessonComposeUtils.CommentInput(Res.c("Текст комментария"), (String) text.getValue(), onValueChange, (List) store.members.getValue(), onSend, composer, 0);
        return Unit.INSTANCE;
    }
}
