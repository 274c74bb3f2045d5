/*
 * The composer under the name eu0: the same wrapper as Composer (see there), a link in its chain
 * so that a cast to any of the files' names for it holds.
 */
package unnamed;

public class eu0 extends ComposerCore {
    protected eu0(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }
}
