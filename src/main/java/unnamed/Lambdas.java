/*
 * Composable-lambda helpers as LessonComposeUtils and ToolbarContent call them: composableLambda
 * makes a tracked composable lambda around a content block (the block gets the app's composer
 * wrapper), checkArity makes sure a block is a function of the given arity before it is cast.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return v13.l0(key, block, composer);
    }

    public static void checkArity(int arity, Object block) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
