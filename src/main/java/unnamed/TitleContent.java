/*
 * The comments panel's title (kind 1): "Комментарии" with a toggle after it (kind 2, an icon
 * button, "Показать решённые" / "Скрыть решённые") that shows or hides the resolved comments (the
 * panel's toggle state).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2<Object, Object, Object> {
    public final MutableState toggle;
    public final byte kind;

    public TitleContent(MutableState toggle, byte kind) {
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when bit 0 of changed is clear and its low two bits equal 2,
        // meaning nothing changed since the last pass.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            // Kind 1 draws the titled row and passes a kind 2 instance as its trailing content,
            // sharing the same toggle state, so the title and its button always read one value.
            LessonComposeUtils.LabeledRow(Res.c("Комментарии"), Lambdas.composableLambda(-1265934514, new TitleContent(toggle, (byte) 2), composer), composer, 48);
        } else {
            // A null or non-Boolean value counts as hidden, so the first click sets the state
            // true.
            boolean shown = Boolean.TRUE.equals(toggle.getValue());
            AppState theme = (AppState) composer.consume(ThemeKey.local);
            long tint = shown ? theme.colors.primary : theme.colors.s;
            SettingsCalls.iconButton(() -> {
                // The click writes the negation of the value read during this composition, which
                // recomposes the button with the other label and tint.
                toggle.setValue(!shown);
                return Unit.INSTANCE;
            }, true, (iconComposer, iconChanged) -> {
                // The description names what the next click does: "Скрыть решённые" while resolved
                // comments are shown.
                ComposeCalls.icon(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), Res.c(shown ? "Скрыть решённые" : "Показать решённые"), null, tint, 4,
                        (androidx.compose.runtime.Composer) iconComposer, 0);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
