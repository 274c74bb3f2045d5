@file:JvmName("ToolbarCalls")
/*
 * Compose calls the board's toolbar (ToolbarContent and its pieces) makes from Java: sizes and sp
 * values given as plain numbers, the upright divider, the text button, the icon button with its
 * modifier, the "Формат нового текста" switch row, and the tools' and the undo button's icons (a
 * symbol with the tool's name as its description).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

fun sizeOf(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** A TextUnit of so many sp, packed as ComposeCalls.textUnit reads it (type 1 in the high word, the float bits low). */
fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

/** material3 VerticalDivider(modifier): a line up the height the modifier gives. */
@Composable
fun verticalDivider(modifier: Modifier?) {
    VerticalDivider(modifier = modifier ?: Modifier)
}

/** material3 TextButton(onClick, enabled) with the app's (row scope, composer, changed) content. */
@Composable
fun textButton(onClick: () -> Any?, enabled: Boolean, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    TextButton(onClick = { onClick() }, enabled = enabled) {
        content.invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
    }
}

/** material3 IconButton(onClick, modifier, enabled) with the app's (composer, changed) content. */
@Composable
fun iconButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: (Any?, Any?) -> Any?) {
    IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled) {
        content.invoke(Composer.wrap(currentComposer), 0)
    }
}

/** A label and a switch; tapping the switch runs onToggle. */
@Composable
fun toggleRow(label: String, checked: Boolean, onToggle: () -> Any?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Switch(checked = checked, onCheckedChange = { onToggle() })
    }
}

/** A symbol drawn as the icon of a button, described by label (the tool's or the action's name) instead of the symbol. */
@Composable
fun symbolIcon(symbol: String, label: String) {
    Text(symbol, modifier = Modifier.clearAndSetSemantics { contentDescription = label }, style = MaterialTheme.typography.titleLarge)
}
