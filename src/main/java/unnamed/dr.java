/*
 * A Box's scope as the app's content lambdas receive it (the shrunk name dr): the runtime's
 * BoxScope, wrapped where glue hands it over (xa0.b, a BadgedBox's badge and content). It forwards
 * align and matchParentSize.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class dr implements BoxScope {
    public final BoxScope scope;

    public dr(BoxScope scope) {
        this.scope = scope;
    }

    @Override public Modifier align(Modifier modifier, Alignment alignment) { return scope.align(modifier, alignment); }
    @Override public Modifier matchParentSize(Modifier modifier) { return scope.matchParentSize(modifier); }
}
