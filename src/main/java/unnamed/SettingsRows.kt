/*
 * The rows of the settings screen (ProfileScreen calls them as ProfileSections.a/c/e/f/g/h/m):
 * the user's photo, a section heading, a note under a row, a divider, a row that picks one of
 * several options (a menu of HandRaise(key, label) pairs), a row with a switch and a row that is
 * one action ("Выйти" and "Удалить аккаунт" in the error colour).
 */
@file:JvmName("SettingsRows")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/** The signed-in user's photo, or the first letter of the name on the accent colour. */
@Composable
fun userPhoto(session: AppNav) {
    val user = session.account.value as User?
    var loaded by remember { mutableIntStateOf(0) }
    val photo = user?.d?.let { src ->
        loaded.let { ImageLoader.loadBitmap(src, object : Task2 { override fun invoke(): Any? = loaded++ }) }
    }
    val shape = Modifier.size(48.dp).clip(CircleShape)
    if (photo != null) {
        Image(photo.asImageBitmap(), contentDescription = Res.c("Фото"), modifier = shape, contentScale = ContentScale.Crop)
    } else {
        Box(shape.background(MaterialTheme.colorScheme.primary), contentAlignment = Alignment.Center) {
            Text(user?.c?.take(1)?.uppercase() ?: "", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/** A section's heading ("Доска", "Звонки", ...). */
@Composable
fun sectionHeader(text: String) {
    Text(
        text, Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall,
    )
}

/** An explanation under a row. */
@Composable
fun sectionNote(text: String) {
    Text(
        text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
fun sectionDivider() {
    HorizontalDivider(Modifier.padding(vertical = 8.dp))
}

/** A row that shows the chosen option's label and, on a tap, the menu of all options. */
@Composable
fun optionRow(title: String, value: String, options: List<*>, enabled: Boolean, onSelect: kotlin.jvm.functions.Function1<Any?, Any?>) {
    var open by remember { mutableStateOf(false) }
    val pairs = options.map { it as HandRaise }
    val label = pairs.firstOrNull { it.first == value }?.second?.toString() ?: value
    Box {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = { Text(label) },
            modifier = Modifier.clickable(enabled = enabled) { open = true },
        )
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            for (pair in pairs) {
                DropdownMenuItem(text = { Text(pair.second.toString()) }, onClick = {
                    open = false
                    onSelect.invoke(pair.first)
                })
            }
        }
    }
}

/** A row with a switch; a tap on the row flips it too. */
@Composable
fun switchRow(title: String, subtitle: String?, checked: Boolean, enabled: Boolean, onChange: kotlin.jvm.functions.Function1<Any?, Any?>) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = subtitle?.let { { Text(it) } },
        trailingContent = { Switch(checked = checked, onCheckedChange = { onChange.invoke(it) }, enabled = enabled) },
        modifier = Modifier.clickable(enabled = enabled) { onChange.invoke(!checked) },
    )
}

/** A row that is one action; a dangerous one is in the error colour. */
@Composable
fun actionRow(title: String, danger: Boolean, onClick: () -> Any?) {
    ListItem(
        headlineContent = { Text(title, color = if (danger) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface) },
        modifier = Modifier.clickable { onClick() },
    )
}
