/*
 * Renders one of a fixed set of small composable pieces each time invoke is called, choosing the
 * piece by the byte actionId given at construction. invoke receives a screen receiver, a Composer
 * and an Integer flags value. Every branch follows the same pattern: cast the arguments,
 * dereference the receiver, ask the composer through shouldExecute whether to emit, then call
 * Snackbars.show (or HomeworkUiKt.InfoLabel) or else skipToGroupEnd. Most branches look their
 * label up through ResourceStrings.getString, and a few also read colors or typography from the
 * AppState the composer returns for AppStateKey. Nothing but the final actionId is kept between
 * calls, and every branch returns Unit.instance.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

/**
 * One instance stands for one branch of the switch in invoke, so a single class serves every label
 * below and the caller picks among them only through the constructor byte.
 */
public final class ToolbarActionHandler implements ActionFunction {
    /**
     * Selects the branch in invoke: the values 0 to 28 each have their own case, and every other
     * byte value, negatives included, reaches the default branch.
     */
    public final byte actionId;

    public ToolbarActionHandler(byte actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        byte actionId = this.actionId;
        // Shared starting value for the BoolUtils.sized and BoolUtils.padded calls in cases 16, 19
        // and 23; every other branch passes null in that second slot of Snackbars.show.
        EmptyContent emptyContent = EmptyContent.instance;
        // The same Unit.instance is returned from every branch, whether that branch emitted or
        // skipped.
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so it stays false; cases 6 and 7 use it as the else value of a
        // conditional, which makes their shouldExecute argument equal to the plain (flags & 17) !=
        // 16 test used by the other cases.
        boolean fallback = false;
        // Cases differ only in the receiver type, the label and the extra arguments passed to
        // Snackbars.show, so any case can be read as a template for the rest.
        switch (actionId) {
            case 0: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                // Called only for its side effect: a null receiver throws NullPointerException
                // here, before the composer is used.
                lessonScreen.getClass();
                // The second argument is false only when the bit worth 16 is set and the bit worth
                // 1 is clear. For example, flags 16 gives 16 != 16, which is false, while flags 17
                // or 0 gives true. When shouldExecute returns false, skipToGroupEnd runs instead,
                // so each call ends in exactly one of the two.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Passes only the looked-up label and the composer, with zeros, nulls and
                    // false in every other slot; 262142 is the final int shared by every
                    // plain-label call in this switch.
                    Snackbars.show(ResourceStrings.getString("Отправить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 1, 3, 5, 9, 11, 13, 15, 17, 20 and 22 all render the same "Отмена" label with
            // identical arguments and differ only in which actionId selects them.
            case 1: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Reads colors.error from the AppState the composer returns for
                    // AppStateKey.instance and passes it in the third slot. This call uses 262138
                    // as the final int instead of 262142, and case 4 and the default branch take
                    // the same form with other labels.
                    Snackbars.show(ResourceStrings.getString("Убрать"), null, ((AppState) composer.consume(AppStateKey.instance)).colors.error, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Покинуть"), null, ((AppState) composer.consume(AppStateKey.instance)).colors.error, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : fallback)) {
                    // Uses the literal "OK" without a ResourceStrings lookup and passes 6 instead
                    // of 0 in the int slot right after composer; case 7 is identical to this case.
                    Snackbars.show("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : fallback)) {
                    Snackbars.show("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 8, 10, 12 and 14 render the same "Добавить" label with identical arguments,
            // and each one is paired with an "Отмена" case numbered one higher.
            case 8: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Добавить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Добавить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Добавить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Добавить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                // This case and cases 19, 23 and 26 cast the receiver to CommentsScreen, so
                // passing a LessonScreen with these actionIds, or a CommentsScreen with any other,
                // fails the cast.
                CommentsScreen commentsScreen = (CommentsScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                commentsScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Passes BoolUtils.sized(emptyContent, 24.0f) in the second slot, 48 in the
                    // int slot after composer and 262140 as the final int; case 23 has the same
                    // shape with 16.0f and a different label.
                    Snackbars.show(ResourceStrings.getString("Досок пока нет. Создайте первую кнопкой «+»."), BoolUtils.sized(emptyContent, 24.0f), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Prepends the literal "+ " after the lookup, so the key given to getString
                    // holds no prefix; case 27 builds its label the same way.
                    Snackbars.show("+ ".concat(ResourceStrings.getString("Новая папка…")), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                CommentsScreen commentsScreen = (CommentsScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                commentsScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String label = ResourceStrings.getString("Найдено");
                    // The AppState for AppStateKey.instance is consumed twice, once here for
                    // typography.body and once on the next line for colors.primary, and the two
                    // values go to different slots of show.
                    TextStyle body = ((AppState) composer.consume(AppStateKey.instance)).typography.body;
                    long primary = ((AppState) composer.consume(AppStateKey.instance)).colors.primary;
                    // BoolUtils.padded receives 16, 12, 16 and 4 in that order. This is the only
                    // call here that fills the TextStyle slot, and it is also the only one that
                    // uses 131064 as the final int.
                    Snackbars.show(label, BoolUtils.padded(emptyContent, 16.0f, 12.0f, 16.0f, 4.0f), primary, 0L, null, null, 0L, 0L, 0, false, 0, 0, body, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Создать"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                CommentsScreen commentsScreen = (CommentsScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                commentsScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Ничего не найдено"), BoolUtils.sized(emptyContent, 16.0f), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Не сейчас"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Присоединиться"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                CommentsScreen commentsScreen = (CommentsScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                commentsScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The only branch that does not call Snackbars.show; it passes the looked-up
                    // label and the composer to HomeworkUiKt.InfoLabel, with 0 as the last
                    // argument.
                    HomeworkUiKt.InfoLabel(ResourceStrings.getString("Доски класса"), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show("+ ".concat(ResourceStrings.getString("Добавить доску")), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Uses the same label as case 2 but without the error color, so it takes the
                    // plain form ending in 262142.
                    Snackbars.show(ResourceStrings.getString("Убрать"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every actionId outside 0 to 28, so an unlisted value renders the colored
            // "Исключить" label instead of failing.
            default: {
                LessonScreen lessonScreen = (LessonScreen) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg);
                lessonScreen.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Snackbars.show(ResourceStrings.getString("Исключить"), null, ((AppState) composer.consume(AppStateKey.instance)).colors.error, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
