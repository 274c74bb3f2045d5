/*
 * The text of a lambda object (kotlin's Reflection.renderLambdaToString), as the copied
 * ByteCodeEnum's toString gives it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class LambdaNames {
    private LambdaNames() {
    }

    public static String nameOf(ByteCodeHolder lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
