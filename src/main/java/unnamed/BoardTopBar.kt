/*
 * The material3 pieces of the board's top bar (ComposeContentPanel) in Kotlin, called from the
 * Java classes that the panel names: the header (BoardHeader), the button icons (BoardMenus,
 * BoardContent, CommentButtonContent) and one menu item (the item lists AiMenuItems,
 * ToolsMenuItems and SettingsMenuItems). Java calls them as BoardTopBar.x(..., composer, 0).
 */
@file:JvmName("BoardTopBar")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The row's start: who else is on the board (up to three initials, then "+N"), a lock when the
 * board is read-only and a warning while the realtime channel is down.
 */
@Composable
fun header(participants: List<PersonEntry>, canEdit: Boolean, connected: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 4.dp)) {
        if (!connected) Icon(Icons.Filled.Warning, null)
        if (!canEdit) Icon(Icons.Filled.Lock, null)
        val initials = participants.take(3).joinToString(" ") { it.name.take(1).uppercase() }
        val more = if (participants.size > 3) " +" + (participants.size - 3) else ""
        if (participants.isNotEmpty()) Text(initials + more, style = MaterialTheme.typography.labelLarge)
    }
}

/** Icons of the top bar's buttons: 0 the AI menu, 1-3 zoom out, zoom in, fit, 4 the board menu, 5 the tools menu, 6 the settings menu. */
@Composable
fun barIcon(kind: Int, description: String?) {
    when (kind) {
        0 -> Text(Res.c("ИИ"), style = MaterialTheme.typography.titleMedium)
        1 -> Text("\u2212", style = MaterialTheme.typography.titleLarge)
        2 -> Text("+", style = MaterialTheme.typography.titleLarge)
        3 -> Text("\u2922", style = MaterialTheme.typography.titleLarge)
        4 -> Icon(Icons.Filled.Menu, description)
        5 -> Icon(Icons.Filled.Build, description)
        else -> Icon(Icons.Filled.MoreVert, description)
    }
}

/** The comments button's icon with the number of open comments as a badge. */
@Composable
fun commentButton(count: Int) {
    BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
        Icon(Icons.Filled.Email, Res.c("Комментарии"))
    }
}

/** One item of a top-bar menu. */
@Composable
fun menuItem(label: String, enabled: Boolean, onClick: () -> Any?) {
    DropdownMenuItem(text = { Text(label) }, onClick = { onClick() }, enabled = enabled)
}
