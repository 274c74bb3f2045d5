/*
 * The list of the comments dialog (LessonComposeUtils.CommentsDialog): "Комментариев пока нет"
 * when the board has none, otherwise one row per comment, oldest first: the author, then the text
 * cut to counter lines. Tapping a row hands its comment to onMention and closes the dialog.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose calls invoke with the composer and the changed flags; the fields hold the dialog state
 * that was captured when this content was built.
 */
public final class CommentsDialogContent implements Function2<Object, Object, Object> {
    public final WhiteboardState wb;
    public final ActionCallback onClose;
    public final MutableState comments;
    public final Context context;
    public final IntCounterState counter;
    public final MutableState loading;
    public final UnaryCallback onMention;

    public CommentsDialogContent(WhiteboardState wb, ActionCallback onClose, MutableState comments, Context context, IntCounterState counter,
            MutableState loading, UnaryCallback onMention) {
        this.wb = wb;
        this.onClose = onClose;
        this.comments = comments;
        this.context = context;
        this.counter = counter;
        this.loading = loading;
        this.onMention = onMention;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 and the low two bits of changed decide whether this group has to run; when they
        // say nothing changed, the composer skips to the group's end and the earlier output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The list is read from the state on every run, so a new list in comments recomposes this
        // content; because it is cast and then used, the state must not hold null.
        List list = (List) comments.getValue();
        if (list.isEmpty()) {
            // Each branch has its own replace-group key, so the empty message and the list stay
            // separate groups; every start is closed by endReplaceGroup before the return.
            composer.startReplaceGroup(-1942081104);
            TextKt.b(Res.c("Комментариев пока нет"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1942081103);
        // The count is read once per run and captured by every row, so all rows use the same line
        // limit.
        int maxLines = counter.getCount();
        ComposeCalls.lazyColumn(null, null, scope -> {
            for (Object item : list) {
                Comment comment = (Comment) item;
                Function3 row = (itemScope, rowComposer, rowChanged) -> {
                    Composer c = (Composer) rowComposer;
                    // Rows test bits 0 and 4 (mask 17) of their own flags, because the item scope
                    // takes the first argument slot.
                    if (!c.shouldExecute(((Integer) rowChanged) & 1, (((Integer) rowChanged) & 17) != 16)) {
                        c.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                    AppState theme = (AppState) c.consume(ThemeKey.local);
                    // Both texts share one clickable modifier, so a tap on the author or on the
                    // text does the same thing: onMention gets the comment first, then onClose
                    // runs.
                    androidx.compose.ui.Modifier pick = SettingsCalls.clickableOf(androidx.compose.ui.Modifier.Companion, true, () -> {
                        onMention.invoke(comment);
                        onClose.run();
                        return Unit.INSTANCE;
                    });
                    TextKt.b(comment.authorName, pick, 0L, 0L, FontWeights.medium, null, 0L, 0L, 0, false, 0, 0, theme.typography.titleStyle, c, 0, 0, 131004);
                    TextKt.b(comment.text, pick, 0L, 0L, null, null, 0L, 0L, 2, false, maxLines, 0, null, c, 0, 0, 241660);
                    return Unit.INSTANCE;
                };
                // Each item is keyed by its comment id, so a row keeps its state when the list
                // around it changes; LazyColumn needs these ids to be unique.
                scope.item(comment.id, null, (Function3) new ComposableLambda(1407720733, true, row));
            }
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
