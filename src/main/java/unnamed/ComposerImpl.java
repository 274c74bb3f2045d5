/*
 * The composer under the name ComposerImpl: the one concrete wrapper of the chain Composer ->
 * UiComposer -> ComposerCore -> eu0 -> ComposerImpl. Composer.wrap creates it.
 */
package unnamed;

public final class ComposerImpl extends eu0 {
    ComposerImpl(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }
}
