/*
 * The composer under the name ComposerImpl: the one concrete wrapper of the chain Composer ->
 * UiComposer -> ComposerCore -> ComposerImpl. Composer.wrap creates it.
 */
package unnamed;

public final class ComposerImpl extends ComposerCore {
    ComposerImpl(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    // Read only by the copied Compose runtime code in DispatchTask kind 15 (the library's private
    // ComposerImpl state, which no public API exposes); the running app's composer never uses them.
    public ComposerState state = new ComposerState();
    public SlotReader reader;
    public int[] groupStack;
    public androidx.compose.runtime.CompositionLocalMap providers;

    /** The library's private recompose entry; the copied code in DispatchTask kind 15 names it, the app never runs it. */
    public void compose(Object invalidations, Object content) {
        throw new IllegalStateException("ComposerImpl.compose is the copied library's; the app recomposes through the real composer");
    }
}
