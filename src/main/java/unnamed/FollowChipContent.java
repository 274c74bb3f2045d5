/*
 * The chip of a view this board follows by choice (not the teacher's forced one): an eye and the
 * followed participant's name (their id when they are not on the board), and a close button that
 * stops following (setFollowTarget null).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FollowChipContent implements Function2<Object, Object, Object> {
    public final WhiteboardState wb;
    public final String userId;
    public final byte kind;

    public FollowChipContent(WhiteboardState wb, String userId, byte kind) {
        this.wb = wb;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String name = userId;
        for (Object entry : wb.participants) {
            PersonEntry person = (PersonEntry) entry;
            if (person.id.equals(userId) && person.name.length() > 0) {
                name = person.name;
            }
        }
        TextKt.b("\ud83d\udc41 " + name, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        SettingsCalls.iconButton(() -> {
            LessonComposeUtils.setFollowTarget(wb, null);
            return Unit.INSTANCE;
        }, true, (iconComposer, iconChanged) -> {
            ComposeCalls.icon(CloseKt.getClose(Icons.Filled.INSTANCE), Res.c("Закрыть"), null, 0L, 12, (androidx.compose.runtime.Composer) iconComposer, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
