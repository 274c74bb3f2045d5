/*
 * Remembered composable content for a key around one of the app's content blocks, as
 * ComposeContentPanel makes its buttons' and menus' content (the same as v13.l0).
 */
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return v13.l0(key, block, composer);
    }
}
