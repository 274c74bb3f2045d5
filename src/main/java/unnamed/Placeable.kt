/*
 * A Modifier as the copied size helpers (SizeModifiers) name it: then appends another modifier
 * and gives a Placeable again, so their chains stay of this type. of(modifier) makes any Modifier
 * one; the chain is the real modifier chain (CombinedModifier) that Compose reads.
 */
package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

interface Placeable : Modifier {
    override infix fun then(other: Modifier): Placeable = of(if (other === Modifier) this else CombinedModifier(this, other))

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): Placeable = modifier as? Placeable ?: Chain(modifier)
    }

    private class Chain(modifier: Modifier) : Placeable, Modifier by modifier {
        override fun then(other: Modifier): Placeable = super<Placeable>.then(other)
    }
}
