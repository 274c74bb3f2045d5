/*
 * Gesture detection of the copied library code: d detects taps and presses in a pointer input
 * scope (detectTapGestures with onPress and onTap given; mask: the omitted-argument bits).
 */
package unnamed

object vt2 {
    @JvmStatic
    suspend fun d(scope: m22, onPress: on2, onTap: ka, mask: Int) = scope.detectTapGestures(onPress, onTap)
}
