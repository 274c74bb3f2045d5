/*
 * Composable content over the board screen and a request (ConnectionScreen): kind 2 is the "show
 * me your view" dialog's "Перейти" button, which moves this view to the sender's viewport and
 * drops the request.
 */
package unnamed;

import kotlin.Unit;

public final class ViewModelLambda implements mt0 {
    public final ClassroomState screen;
    public final Object value;
    public final byte kind;

    public ViewModelLambda(ClassroomState screen, Object value, byte kind) {
        this.screen = screen;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            BoardBody.textButton(Res.c("Перейти"), new Task2() {
                @Override
                public Object invoke() {
                    ViewportRequest request = (ViewportRequest) value;
                    LessonComposeUtils.setViewportZoom(screen.board, request.zoom, request.centerX, request.centerY, request.offsetX, request.offsetY);
                    screen.board.showMeRequest.setValue(null);
                    return Unit.INSTANCE;
                }
            }, composer, 0);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
