/*
 * The text of a function reference (kotlin's Reflection.renderLambdaToString), as the copied
 * TypedKey's toString gives it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(CallableRef reference) {
        return Reflection.renderLambdaToString(reference);
    }
}
