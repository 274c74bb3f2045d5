/*
 * The composer under the name ComposerCore: the same wrapper as Composer (see there), a link in its chain
 * so that a cast to any of the files' names for it holds.
 */
package unnamed;

public class ComposerCore extends UiComposer {
    protected ComposerCore(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }
}
