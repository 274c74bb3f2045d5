/*
 * The context ActionDispatcher2 kind 17 computes from the composition locals: the Android context,
 * the density and the view store.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.unit.Density;

public final class LayoutContext {
    public final Context context;
    public final Density density;
    public final Object store;

    public LayoutContext(Context context, Density density, Object store) {
        this.context = context;
        this.density = density;
        this.store = store;
    }
}
