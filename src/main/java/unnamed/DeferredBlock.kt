/*
 * A value computed on demand, picked by kind. Kind 17 is a GradientTextStyle's shader (Compose's
 * ShaderBrushSpan): its brush's shader for the size in its colorState, or null while that size is
 * unspecified or empty.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified

class DeferredBlock(private val owner: Any, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val span = owner as GradientTextStyle
        val size = span.colorState.value as Size
        return if (size.isUnspecified || size.isEmpty()) null else span.brush.createShader(size)
    }

    companion object {
        /** A Size from width and height packed as float bits (width high), boxed for Java. */
        @JvmStatic
        fun size(packedValue: Long): Any =
            Size(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))
    }
}
