/*
 * The composer under the name UiComposer: the same wrapper as Composer (see there), a link in its chain
 * so that a cast to any of the files' names for it holds.
 */
package unnamed;

public class UiComposer extends Composer {
    protected UiComposer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }
}
