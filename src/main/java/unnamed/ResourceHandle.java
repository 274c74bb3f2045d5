/*
 * The open text context menu (foundation's TextContextMenuSession) as the copied PROCESS_TEXT item
 * (SetDefaultAppFunction) closes it after its click.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

public interface ResourceHandle extends TextContextMenuSession {
}
