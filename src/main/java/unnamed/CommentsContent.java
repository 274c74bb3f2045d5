/*
 * The body of the comments panel (LessonComposeUtils.LessonPanel): a lazy list on the panel's list
 * state whose items MultiStepAction builds (the comment input, then the threads, resolved ones
 * only while the toggle is on).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CommentsContent implements Function2<Object, Object, Object> {
    public final LazyListState listState;
    public final WhiteboardState wb;
    public final BoardCommentStore store;
    public final CoroutineScope scope;
    public final ActionCallback onClose;
    public final MutableState text;
    public final MutableState showResolved;
    public final WindowHolder registry;

    public CommentsContent(LazyListState listState, WhiteboardState wb, BoardCommentStore store, CoroutineScope scope, ActionCallback onClose,
            MutableState text, MutableState showResolved, WindowHolder registry) {
        this.listState = listState;
        this.wb = wb;
        this.store = store;
        this.scope = scope;
        this.onClose = onClose;
        this.text = text;
        this.showResolved = showResolved;
        this.registry = registry;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MultiStepAction items = new MultiStepAction(store, wb, scope, text, showResolved, registry, onClose);
            ComposeCalls.lazyColumnOn(listState, items, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
