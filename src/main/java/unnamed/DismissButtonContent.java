/*
 * The confirm button of the comments dialogs (kind 10: the comments panel, 11: the comments
 * dialog): a text button "Закрыть" that runs onClose.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DismissButtonContent implements Function2<Object, Object, Object> {
    public final ActionCallback onClose;
    public final byte kind;

    public DismissButtonContent(ActionCallback onClose, byte kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SettingsCalls.textButton(onClose, true, new LessonStaticContent((byte) 5), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
