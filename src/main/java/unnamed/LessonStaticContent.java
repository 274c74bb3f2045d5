/*
 * The fixed content pieces of the lesson and comments screens, picked by kind: 0 the delete icon
 * of a comment, 1 the send icon of the comment input, 2 the error dialog's title "Ошибка", 3 the
 * comments dialog's title "Комментарии", 4 the recording chip's label "Запись урока", 5 the
 * "Закрыть" label of a dialog button. Called as (composer, changed) content, or as a button's
 * (row scope, composer, changed) content.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.SendKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LessonStaticContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final byte kind;

    public LessonStaticContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                ComposeCalls.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), Res.c("Удалить"), null, 0L, 12, composer, 0);
                break;
            case 1:
                ComposeCalls.icon(SendKt.getSend(Icons.Filled.INSTANCE), Res.c("Отправить"), null, 0L, 12, composer, 0);
                break;
            case 2:
                TextKt.b(Res.c("Ошибка"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            case 3:
                TextKt.b(Res.c("Комментарии"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            case 4:
                TextKt.b(Res.c("Запись урока"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            default:
                TextKt.b(Res.c("Закрыть"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
        }
        return Unit.INSTANCE;
    }
}
