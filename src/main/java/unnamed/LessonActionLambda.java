/*
 * The confirm buttons of four dialogs that LessonsScreen draws as kinds 0, 2, 4 and 6, and
 * TaskDetailsBlock kind 2's count button: each constructor keeps what its dialog hands over. The
 * count button hands an assignment out to the students without a copy (ClassRequests.launchHandout).
 * Nothing in the sample builds LessonsScreen's kinds, and neither their labels nor what the buttons
 * do is in it, so those actions can't be written: running one says so.
 */
package unnamed;

public final class LessonActionLambda implements Task2 {
    public final Object[] captured;
    /** The assignment handed out by TaskDetailsBlock kind 2's count button; null for LessonsScreen's dialogs. */
    public String assignmentId;

    /** LessonsScreen kind 0: the board, a scope and five states. */
    public LessonActionLambda(WhiteboardState board, q80 scope, to1 first, to1 second, to1 third, to1 fourth, to1 fifth) {
        this.captured = new Object[] {board, scope, first, second, third, fourth, fifth};
    }

    /** LessonsScreen kind 2: a callback, a four-argument function and five states. */
    public LessonActionLambda(xs0 task, kotlin.jvm.functions.Function4 group, to1 first, to1 second, to1 third, to1 fourth, to1 fifth) {
        this.captured = new Object[] {task, group, first, second, third, fourth, fifth};
    }

    /** LessonsScreen kind 4: the session, a scope, a callback and four states. */
    public LessonActionLambda(AppNav nav, q80 scope, xs0 task, to1 first, to1 second, to1 third, to1 fourth) {
        this.captured = new Object[] {nav, scope, task, first, second, third, fourth};
    }

    /** LessonsScreen kind 6: the session, a scope, a callback, a JSON object, two states and a text. */
    public LessonActionLambda(AppNav nav, q80 scope, xs0 task, kotlinx.serialization.json.JsonObject target, to1 first, to1 second, String label) {
        this.captured = new Object[] {nav, scope, task, target, first, second, label};
    }

    /** TaskDetailsBlock kind 2 (the assignment's "Выдать %@ новым ученикам"): the session, a scope, four states and the assignment's id. */
    public LessonActionLambda(AppNav nav, kotlinx.coroutines.CoroutineScope scope, MutableState first, MutableState second, MutableState third, MutableState fourth, String id) {
        this.captured = new Object[] {nav, scope, first, second, third, fourth, id};
        this.assignmentId = id;
    }

    @Override
    public Object run() {
        if (assignmentId != null) {
            // The assignment's hand-out: error, homework, count and busy states, then the id.
            ClassRequests.launchHandout((AppNav) captured[0], (kotlinx.coroutines.CoroutineScope) captured[1], (androidx.compose.runtime.MutableState) captured[2],
                    (androidx.compose.runtime.MutableState) captured[3], (androidx.compose.runtime.MutableState) captured[4],
                    (androidx.compose.runtime.MutableState) captured[5], (String) captured[6]);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("LessonActionLambda: this dialog's action is not in the sample");
    }
}
