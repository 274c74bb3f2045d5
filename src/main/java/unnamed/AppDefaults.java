/*
 * Foundation's PROCESS_TEXT item click as the copied context-menu item (SetDefaultAppFunction)
 * calls it through BoolUtils.DEFAULT_HANDLER: apply starts the text-processing activity that
 * resolveInfo names for the text and its selection (ProcessTextApi23Impl.onClickProcessTextItem,
 * read at each call).
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

public final class AppDefaults {
    public void apply(Context context, ResolveInfo resolveInfo, Boolean editable, String text, TextConstants selection) {
        ProcessTextApi23Impl.INSTANCE.getOnClickProcessTextItem().invoke(context, resolveInfo, editable, text, (TextRange) selection.boxed());
    }
}
