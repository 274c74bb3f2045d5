/*
 * The Compose host view that ComposeHostView extends: the real AbstractComposeView, whose
 * Content(composer, changed) hands the runtime's composer, wrapped, to Content(changed, composer)
 * as the app's code declares it. ensureComposition composes at once, as the view does when it is
 * attached.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AbstractComposeView;

public abstract class BaseComposeView extends AbstractComposeView {
    protected BaseComposeView(Context context) {
        super(context, null, 0);
    }

    public abstract void Content(int changed, Composer composer);

    @Override
    public final void Content(androidx.compose.runtime.Composer composer, int changed) {
        Content(changed, Composer.wrap(composer));
    }

    public final void ensureComposition() {
        createComposition();
    }

    /**
     * The view's own composition context of newer Compose versions; this version has none, so a
     * view composes once it is attached.
     */
    public final Object getComposeViewContext$androidx_compose_ui_ui() {
        return null;
    }
}
