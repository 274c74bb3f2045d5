/*
 * The alignment lambda of a spaced arrangement under its shrunk name (new c((byte) 2), the
 * argument of gf): kind 2 places a row's leftover space by the layout direction's start. gf makes
 * its own through Arrangement.spacedBy, so the value only stands in the call.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class c implements Function2<Object, Object, Object> {
    public final byte kind;

    public c(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Alignment.Companion.getStart().align(0, (Integer) size, (LayoutDirection) layoutDirection);
    }
}
