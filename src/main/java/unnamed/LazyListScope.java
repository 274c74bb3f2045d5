/*
 * The list builder that a lazy list's content receives, as the app's list content casts it (MultiStepAction
 * type 2): it forwards to the runtime's LazyListScope, and the item content it is given receives the item
 * scope wrapped as CommentsScreen. ComposeCalls.lazyColumnOn makes one around the real scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListScope implements androidx.compose.foundation.lazy.LazyListScope {
    public final androidx.compose.foundation.lazy.LazyListScope scope;

    public LazyListScope(androidx.compose.foundation.lazy.LazyListScope scope) {
        this.scope = scope;
    }

    /** item(content) with no key and no content type (LazyListScope.item$default). */
    public static void item(LazyListScope scope, ComposableLambda content) {
        scope.item(null, null, (Function3) content);
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        Function3 block = content;
        scope.item(key, contentType, (androidx.compose.foundation.lazy.LazyItemScope itemScope, androidx.compose.runtime.Composer composer, Integer changed) -> {
            block.invoke(new CommentsScreen(itemScope), composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        Function4 block = itemContent;
        scope.items(count, key, contentType, (androidx.compose.foundation.lazy.LazyItemScope itemScope, Integer index, androidx.compose.runtime.Composer composer, Integer changed) -> {
            block.invoke(new CommentsScreen(itemScope), index, composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        Function4 block = content;
        scope.stickyHeader(key, contentType, (androidx.compose.foundation.lazy.LazyItemScope itemScope, Integer index, androidx.compose.runtime.Composer composer, Integer changed) -> {
            block.invoke(new CommentsScreen(itemScope), index, composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
