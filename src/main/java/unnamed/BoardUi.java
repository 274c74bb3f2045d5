/*
 * Small UI state helpers of the board and home screens: setVisibleFlag shows or hides a dialog,
 * setOpenFlag opens or closes a menu (each a Boolean MutableState).
 */
package unnamed;

public final class BoardUi {
    // The board pieces whose recomposition ComposableSlideLambda restarts (kinds 6-9): each draws
    // one of that class's bodies in a restart group of its own.

    /** The board's title, "Доска" while it has none (ComposableSlideLambda kind 0). */
    public static void boardContent(WhiteboardState state, Composer composer, int changed) {
        restartable(state, composer, changed, -1203377421, (byte) 0, (byte) 6);
    }

    /** Who is on the board: the group icon with the participants' count (kind 5). */
    public static void boardControls(WhiteboardState state, Composer composer, int changed) {
        restartable(state, composer, changed, -1203377422, (byte) 5, (byte) 7);
    }

    /** The lesson's status chips over the board (LessonComposeUtils.LessonStatusRow). */
    public static void boardOverlay(WhiteboardState state, Composer composer, int changed) {
        composer.startRestartGroup(-1203377423);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LessonComposeUtils.LessonStatusRow(state, composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableSlideLambda(state, changed, (byte) 8);
        }
    }

    private static void restartable(WhiteboardState state, Composer composer, int changed, int key, byte body, byte restart) {
        composer.startRestartGroup(key);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            new ComposableSlideLambda(state, body).f(composer, dirty & 14 | 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableSlideLambda(state, changed, restart);
        }
    }

    private BoardUi() {
    }

    /**
     * One item of a toolbar tool's menu (TaskDetailsBlock kind 0): choosing it closes the menu
     * (menuState, the tool whose menu is open, back to null) and runs action.
     */
    public static void labeledAction(MutableState menuState, String label, Task2 action, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.functions.Function0<Object> choose = () -> {
            menuState.setValue(null);
            return action.invoke();
        };
        BoardTopBar.menuItem(label, true, choose, composer, 0);
    }

    /**
     * Commits the inline text edit (DispatchTask kind 2, ConnectionScreen's commit): editState holds
     * the InlineText being edited (null id = a new text at its world point), textState the edited
     * TextFieldValue. A new text is added, an existing text object gets the edited text through
     * setObjectProperty (undoable, sent as object:update). The edit state is cleared afterwards.
     */
    public static void commitTextEdit(WhiteboardState board, MutableState editState, MutableState textState) {
        InlineText edit = (InlineText) editState.getValue();
        Object value = textState.getValue();
        String text = value instanceof androidx.compose.ui.text.input.TextFieldValue
                ? ((androidx.compose.ui.text.input.TextFieldValue) value).getText() : String.valueOf(value);
        if (edit.inlineId == null) {
            ViewportState viewport = board.getViewport();
            board.addText(text, edit.wx * viewport.scale + viewport.offsetX, edit.wy * viewport.scale + viewport.offsetY);
        } else {
            board.setObjectProperty(edit.inlineId, text);
        }
        editState.setValue(null);
    }

    public static void setVisibleFlag(MutableState state, boolean visible) {
        state.setValue(visible);
    }

    /**
     * Starts an AI action of the board (ExportTemplateAction: mode "hw", "mindmap" or "summary"):
     * pending is marked (true) until the action ends (then null), the old error is cleared, and
     * ReviewFlowCoroutine runs the action in scope; result gets a solution check's hint, error the
     * failure's text.
     */
    public static void startAiRequest(TaskScope scope, StateCell pending, WhiteboardState board, StateCell result,
            StateCell error, String mode, String imageUrl) {
        pending.setValue(true);
        error.setValue(null);
        xa0.r(scope, null, new ReviewFlowCoroutine(mode, board, imageUrl, result, error, pending, null), 3);
    }

    // ConnectionScreen's pieces (the board body); the UI itself is in BoardBody.kt.

    /** The canvas with its gestures; while editing (editing true) a touch commits the edit. */
    public static void a(ClassroomState screen, AnimateFn onTextTap, AnimateFn onStickyTap, AnimateFn onCommentTap,
            AnimationCallback onReselect, String editingId, boolean editing, ActionCallback onCommit, ComposerCore composer, int changed) {
        BoardBody.boardCanvas(screen, onTextTap, onStickyTap, onCommentTap, onReselect, editingId, editing, onCommit, composer, 0);
    }

    /** The inline text editor for the text being edited. */
    public static void C(ClassroomState screen, InlineText editing, androidx.compose.ui.text.input.TextFieldValue value,
            AnimationCallback onChange, ActionCallback onDone, ComposerCore composer, int changed) {
        BoardBody.inlineEditor(screen, editing, value, onChange, onDone, composer, 0);
    }

    /** The screen-share status (shareStatusState) as a pill. */
    public static void K(ClassroomState screen, ComposerCore composer, int changed) {
        BoardBody.statusPill((String) screen.board.shareStatusState.getValue(), composer, 0);
    }

    /** The board's error while connected (the status line shows it while offline). */
    public static void F(ClassroomState screen, ComposerCore composer, int changed) {
        BoardBody.statusPill(screen.t() ? (String) screen.O.getValue() : null, composer, 0);
    }

    /** The participants' count at the head of the bottom bar. */
    public static void B(ClassroomState screen, ComposerCore composer, int changed) {
        BoardBody.participantsPill(screen, composer, 0);
    }

    /** The selected object's bar. */
    public static void G(ClassroomState screen, AnimationCallback onEdit, AnimationCallback onToggle, AnimationCallback onCopy,
            ComposerCore composer, int changed) {
        BoardBody.selectionBar(screen, onEdit, onToggle, onCopy, composer, 0);
    }

    /** The call and screen-share bar. */
    public static void I(ClassroomState screen, ActionCallback onAudio, ActionCallback onVideo, ActionCallback onColors,
            ActionCallback onShare, ActionCallback onCancel, ActionCallback onProjection, ActionCallback onShared,
            ActionCallback onSharing, ComposerCore composer, int changed) {
        BoardBody.callBar(screen, onAudio, onVideo, onColors, onShare, onCancel, onProjection, onShared, onSharing, composer, 0);
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setOpenFlag(MutableState state, boolean open) {
        state.setValue(open);
    }

    /** Sets a Boolean state (ResetValueTask kind 0 clears one before it goes on). */
    public static void setStateValue(MutableState state, boolean value) {
        state.setValue(value);
    }
}
