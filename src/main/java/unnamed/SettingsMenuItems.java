/*
 * The items of the board top bar's settings menu ("Ещё"). Every item first closes the menu. The
 * owner (extendedMode) gets "Переименовать", "Версии доски", "Очистить доску" and "Сохранить как
 * шаблон", which open the board screen's dialogs by setting the first to fourth settings states to
 * true; everyone gets "Поделиться" (the board's link through the share sheet) and "Сохранить или
 * отправить" (onSettingsAction, the PNG export); others get "Пожаловаться на доску" and "Покинуть
 * доску" (the fifth and sixth states).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsMenuItems implements ActionFunction {
    public final WhiteboardState board;
    public final Task2 onSettingsAction;
    public final AppNav navigator;
    public final String boardTitle;
    public final Context context;
    public final boolean extendedMode;
    public final StateCell menuExpanded;
    public final StateCell[] dialogs;

    public SettingsMenuItems(WhiteboardState board, Task2 onSettingsAction, AppNav navigator, String boardTitle, Context context,
            boolean extendedMode, StateCell menuExpanded, StateCell renameDialog, StateCell versionsDialog, StateCell clearDialog,
            StateCell templateDialog, StateCell reportDialog, StateCell leaveDialog) {
        this.board = board;
        this.onSettingsAction = onSettingsAction;
        this.navigator = navigator;
        this.boardTitle = boardTitle;
        this.context = context;
        this.extendedMode = extendedMode;
        this.menuExpanded = menuExpanded;
        this.dialogs = new StateCell[]{renameDialog, versionsDialog, clearDialog, templateDialog, reportDialog, leaveDialog};
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (extendedMode) {
                item("Переименовать", () -> dialogs[0].setValue(true), composer);
                item("Версии доски", () -> dialogs[1].setValue(true), composer);
                item("Очистить доску", () -> dialogs[2].setValue(true), composer);
                item("Сохранить как шаблон", () -> dialogs[3].setValue(true), composer);
            }
            item("Поделиться", this::share, composer);
            item("Сохранить или отправить", onSettingsAction::invoke, composer);
            if (!extendedMode) {
                item("Пожаловаться на доску", () -> dialogs[4].setValue(true), composer);
                item("Покинуть доску", () -> dialogs[5].setValue(true), composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private void item(String label, Runnable action, Composer composer) {
        Function0 click = () -> {
            menuExpanded.setValue(false);
            action.run();
            return Unit.INSTANCE;
        };
        BoardTopBar.menuItem(Res.c(label), true, click, composer, 0);
    }

    /** The board's link through the Android share sheet, titled with the board's name. */
    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, BoardListContentKt.boardLink(board.boardId));
        context.startActivity(Intent.createChooser(send, boardTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
