/*
 * A text selection (Compose's TextRange) as the copied text code boxes it: value packs the start in
 * the high 32 bits and the end in the low 32 bits. boxed() is the real TextRange.
 */
package unnamed

import androidx.compose.ui.text.TextRange

class TextConstants(@JvmField val value: Long) {
    fun boxed(): Any = TextRange((value shr 32).toInt(), value.toInt())
}
