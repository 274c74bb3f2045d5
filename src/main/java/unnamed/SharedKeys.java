/*
 * Shared keys of the lesson screens (LessonComposeUtils): the row and column alignments its layouts
 * pass to the measure-policy factories, the slot reuse policy LayoutContainer gives its
 * SubcomposeState, and interceptorKey, the context key the copied runBlocking loop looks its
 * interceptor up by (an instance of this class, so it finds only elements keyed by it).
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

import kotlin.coroutines.CoroutineContext;

public final class SharedKeys implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final SharedKeys interceptorKey = new SharedKeys();
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical topAlignment = Alignment.Companion.getTop();
    /** SubcomposeLayout's default: keeps no slots for reuse. */
    public static final SubcomposeSlotReusePolicy defaultMeasurePolicy = SubcomposeLayoutKt.SubcomposeSlotReusePolicy(0);

    private SharedKeys() {
    }
}
