/*
 * The assignment card's "Выдать %@ новым ученикам" button (TaskDetailsBlock kind 2): hands the
 * assignment (its id) out to the students who joined since (HomeworkHandOutJob in scope, with
 * busy, error, the assignment's state and the card's open flag).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LessonActionLambda implements Task2 {
    public final AppNav nav;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState error;
    public final MutableState homework;
    public final MutableState open;
    public final String id;

    public LessonActionLambda(AppNav nav, CoroutineScope scope, MutableState busy, MutableState error, MutableState homework, MutableState open, String id) {
        this.nav = nav;
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.homework = homework;
        this.open = open;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return Launcher.launch(scope, null, new HomeworkHandOutJob(nav, id, busy, error, homework, open, null, (byte) 0), 3);
    }
}
