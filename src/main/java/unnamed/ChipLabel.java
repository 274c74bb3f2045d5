/*
 * Chip labels of the lesson screens: kind 20 the lesson group this board belongs to ("Группа %@"
 * with the group number), kind 11 a member's name on a mention chip of the comment input.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipLabel implements Function2<Object, Object, Object> {
    public final Object value;
    public final byte kind;

    public ChipLabel(Object value, byte kind) {
        this.value = value;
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
        String text;
        if (kind == 20) {
            text = Res.c("Группа %@", new Object[]{String.valueOf(((GroupInfo) value).number)});
        } else {
            text = ((MemberInfo) value).name;
        }
        TextKt.b(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
