/*
 * Shows a one-line lesson preview snackbar when the composer decides this group must execute, and
 * skips the group otherwise. The text joins a play mark, the lesson title or a fallback string,
 * the subtitle, the duration in minutes, and a voice suffix when the lesson data says it has
 * audio.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

public final class LessonPreviewAction implements ActionFunction
{
    public final JsonObject data;
    public final String subtitle;
    public final int minutes;
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        ((LessonScreen)o).getClass();
        int n;
        // n is zero only when the 0x11 bits of the flags equal exactly 0x10: 0x10 gives 0, while
        // 0x11 or 0 give 1.
        if ((n = (((int)o3 & 0x11) ^ 0x10)) != 0) {
            n = 1;
        }
        if (((Composer)o2).shouldExecute((int)o3 & 0x1, n != 0)) {
            final JsonObject data = this.data;
            String string = JsonUtils.unwrap(JsonUtils.getField(data, "title"));
            // A missing title in the data falls back to a fixed resource string.
            if (string == null) {
                string = ResourceStrings.getString("Запись урока");
            }
            // The minutes value fills the template's %@ placeholder.
            final String string2 = ResourceStrings.getString("%@ мин", String.valueOf(this.minutes));
            String string3;
            // The voice suffix is added only when has_audio equals TRUE; a missing or false field
            // gives an empty suffix.
            if (BoolUtils.areEqual(JsonUtils.asBoolean(JsonUtils.getField(data, "has_audio")), Boolean.TRUE)) {
                final StringBuilder sb = new StringBuilder(" \u00b7 ");
                sb.append(ResourceStrings.getString("с голосом"));
                string3 = sb.toString();
            }
            else {
                string3 = "";
            }
            Snackbars.showText(Texts.concat(Texts.join("▶ ", string, " \u00b7 ", this.subtitle, " \u00b7 "), string2, string3), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (Composer)o2, 0, 0, 262142);
            return Unit.INSTANCE;
        }
        ((Composer)o2).skipToGroupEnd();
        return Unit.INSTANCE;
    }
    
    public LessonPreviewAction(final JsonObject data, final String subtitle, final int minutes) {
        this.data = data;
        this.subtitle = subtitle;
        this.minutes = minutes;
    }
}
