/*
 * The colour that content draws in (icons, text), as a PackedColor: local reads material3's
 * LocalContentColor unless a component provides its own (ComposeWidgets.provideLocal gives that
 * one to material3 too).
 */
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object ContentColors {
    @JvmField
    val local: ProvidableCompositionLocal<PackedColor> =
        compositionLocalWithComputedDefaultOf { PackedColor(LocalContentColor.currentValue.value.toLong()) }
}
