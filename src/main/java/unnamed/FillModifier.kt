/*
 * Foundation's fill element as SizeModifiers builds it: fills the full width, height or both of
 * the incoming constraints (Modifier.fillMaxWidth/fillMaxHeight/fillMaxSize).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

class FillModifier(direction: Direction) : Modifier by when (direction) {
    Direction.Horizontal -> Modifier.fillMaxWidth()
    Direction.Vertical -> Modifier.fillMaxHeight()
    Direction.Both -> Modifier.fillMaxSize()
}
