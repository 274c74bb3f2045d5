/*
 * The buttons of the QR code dialog (ChartExportUtils.QrCodeDialog) as composable (composer,
 * changed) blocks: kind 14 closes the dialog, kind 15 runs its second action (copying the link).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class QrDialogButton(@JvmField val onClick: () -> Unit, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = onClick) {
            Text(Res.c(if (kind.toInt() == 14) "\u0417\u0430\u043a\u0440\u044b\u0442\u044c" else "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u0441\u0441\u044b\u043b\u043a\u0443"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
