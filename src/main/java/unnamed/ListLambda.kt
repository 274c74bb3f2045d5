/*
 * The board versions list (LessonsScreen kind 5, kind 1): a LazyColumn builder over the versions
 * (JSON objects with id, name, createdAt). Each row shows the version's name (or its time when it
 * has none) and its time; a tap puts the version into target, and the dialog then asks
 * "Вернуть эту версию?" before BoardActionRunner.restoreSnapshot restores it. A null list shows
 * no rows.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonElement

class ListLambda(@JvmField val list: List<*>?, @JvmField val target: to1, @JvmField val kind: Byte) : it0 {
    override fun h(value: Any?): Any? {
        val versions = list ?: return Unit
        (value as LazyListScope).items(versions.size) { index -> VersionRow(versions[index] as JsonElement, target) }
        return Unit
    }
}

@Composable
private fun VersionRow(version: JsonElement, target: to1) {
    val name = JsonUtils.str(JsonUtils.field(version, "name")).orEmpty()
    val createdAt = JsonUtils.str(JsonUtils.field(version, "createdAt")).orEmpty()
    Column(Modifier.fillMaxWidth().clickable { target.value = version }.padding(vertical = 8.dp)) {
        Text(name.ifBlank { createdAt })
        if (name.isNotBlank()) {
            Text(createdAt, style = MaterialTheme.typography.bodySmall)
        }
    }
}
