/*
 * Gesture loops of the copied library code: g runs block for each gesture in a pointer input
 * scope (awaitEachGesture).
 */
package unnamed

object i60 {
    @JvmStatic
    suspend fun g(scope: m22, block: fh0) = scope.awaitEachGesture(block)
}
