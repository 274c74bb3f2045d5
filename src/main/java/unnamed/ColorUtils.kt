/*
 * Colour helpers over Compose colours packed in a Long (Color.value as the code keeps it). Kotlin,
 * because Color is a value class whose members Java can't call; Java calls them as
 * ColorUtils.alphaOf(...) and so on. Also the board's int helpers: clamp / j (coerceIn) and s, an ARGB
 * int as the CSS colour string stored in fabric objects.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    // Play Services' SafeParcelWriter steps as ActivityResultParcel calls them (the same as d80's Y/X/Z).
    @JvmStatic
    fun beginHeader(parcel: android.os.Parcel, objectId: Int): Int = d80.Y(parcel, objectId)

    @JvmStatic
    fun writeHeader(parcel: android.os.Parcel, id: Int, size: Int) = d80.X(parcel, id, size)

    @JvmStatic
    fun writeParcelable(parcel: android.os.Parcel, id: Int, value: android.os.Parcelable, flags: Int) =
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)

    @JvmStatic
    fun finishHeader(parcel: android.os.Parcel, start: Int) = d80.Z(parcel, start)

    /** The colour as Compose prints it ("Color(r, g, b, a, space)"; the copied Shadow's toString). */
    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()

    /** The colour's alpha, 0 to 1. */
    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    /** The same colour with its alpha replaced by alpha. */
    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The same as copyWithAlpha, under the name LessonComposeUtils calls it by. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = copyWithAlpha(alpha, color)

    /** value limited to minimum..maximum. */
    @JvmStatic
    fun clamp(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** value limited to minimum..maximum. */
    @JvmStatic
    fun clamp(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    /** value limited to minimum..maximum (the shrunk name j). */
    @JvmStatic
    fun j(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    /**
     * An ARGB int as the CSS colour the board stores: "#rrggbb" when opaque, else
     * "rgba(r,g,b,a)" with the alpha from 0 to 1 (the shrunk name s).
     */
    @JvmStatic
    fun s(argb: Int): String {
        val alpha = (argb ushr 24) and 0xFF
        if (alpha == 0xFF) return String.format(java.util.Locale.ROOT, "#%06x", argb and 0xFFFFFF)
        val a = Math.round(alpha / 255.0 * 1000.0) / 1000.0
        return "rgba(" + ((argb shr 16) and 0xFF) + "," + ((argb shr 8) and 0xFF) + "," + (argb and 0xFF) + "," + a + ")"
    }
}
