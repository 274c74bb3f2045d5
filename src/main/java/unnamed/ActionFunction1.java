/*
 * A one-argument function as the list code names it: kotlin's Function1. A lazy list's content is
 * one (invoked with the list's LazyListScope), as TaskDetailsBlock kind 1 hands BoardListContent to
 * Preconditions.lazyColumn.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ActionFunction1 extends Function1<Object, Object> {
}
