/*
 * The composer's "nothing remembered yet" value (Composer.Companion.getEmpty()) under the name
 * some files compare remembered values with (ComposerDefaults.empty).
 */
package unnamed;

public final class ComposerDefaults {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
