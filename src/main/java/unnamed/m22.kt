/*
 * The pointer input scope of the copied gesture code (PointerInputScope) under its shrunk name:
 * BoardActionRunner cases 4 and 5 run their gesture detection in it (vt2.d: taps and presses,
 * i60.g: each gesture in turn); the detection is the library's.
 */
package unnamed

abstract class m22 {
    abstract suspend fun detectTapGestures(onPress: on2, onTap: ka)

    abstract suspend fun awaitEachGesture(block: fh0)
}
