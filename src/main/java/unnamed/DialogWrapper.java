/*
 * The window of a Compose dialog (the library's DialogWrapper, which is not public) as ActionTask
 * kind 0, the copy of Dialog's SideEffect, calls it: render passes the dialog's current
 * onDismissRequest, properties, layout direction and density on to its window after each
 * composition. ActionTask names the window ContentRenderer, a name the first commit uses for
 * another class (a TextField restart lambda), so it goes by the library's name here.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.DialogProperties;

public interface DialogWrapper {
    void render(Task2 onDismissRequest, DialogProperties properties, LayoutDirection layoutDirection, FontFamilyResolver density);
}
