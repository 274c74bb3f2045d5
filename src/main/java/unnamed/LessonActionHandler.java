/*
 * Turns a byte code into one of many small rendering callbacks for lesson and comments screens.
 * The constructor stores the code, and each call to invoke switches on it to run one case body.
 * Almost every body has the same shape: cast the three arguments, unbox obj3 into an int, pass two
 * values derived from it to the ComposerCore argument's Q, and on true call Snackbars.b with one label or
 * call T on false. Nothing is shared between calls except the final code, and every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds no state besides the code, so one instance always runs the same case body; to get a
 * different body, build a new instance with another code.
 */
public final class LessonActionHandler implements ActionFunction {
/**
 * Fixed for the life of the instance and read again on each invoke. Any value without its own
 * case, such as 29 or a negative byte, falls to the default body.
 */
public final byte $name;

public LessonActionHandler(byte $name) {
    this.$name = $name;
}

/**
 * The runtime types of the arguments depend on the code: 0 needs a CommentsScreen, 3 needs a
 * ScreenState, and all others need a LessonScreen. The second argument must be a ComposerCore and the
 * third an Integer in every case, or a ClassCastException is thrown before any other work.
 */
@Override
public final Object invoke(Object obj, Object obj2, Object obj3) {
    // Shared by all case bodies; each one assigns it from obj3 before reading it, so no value
    // carries over between cases or calls.
    int $dirty;
    // The order of the labels does not matter to Java, so case 3 listed after 28 behaves the same
    // as if it were in sequence.
    switch (this.$name) {
        // The only body that takes a CommentsScreen. Its Snackbars.b call differs from the
        // LessonScreen bodies in two places, the thirteenth argument and the final int.
        case 0:
            CommentsScreen commentsScreen = (CommentsScreen) obj;
            ComposerCore composer = (ComposerCore) obj2;
            // Unboxing throws a NullPointerException when obj3 is null, so callers must always
            // pass a boxed int.
            $dirty = (Integer) obj3;
            // The result is discarded; the call only makes a null first argument fail here with a
            // NullPointerException. The same step appears in every body except case 3.
            commentsScreen.getClass();
            // Both arguments to Q come from $dirty. For 16 they are 0 and false, because 16 & 17
            // is 16. For 17 they are 1 and true, and for 0 they are 0 and true. Only bits 1 and 16
            // affect the result.
            if (composer.Q($dirty & 1, ($dirty & 17) != 16)) {
                // The thirteenth argument is read from the AppState returned by
                // composer.k(AppStateKey.a), through its b.k field, and the final int is 131070
                // instead of the 262142 used by most other bodies.
                Snackbars.b(Res.c("Комментариев пока нет"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState) composer.k(AppStateKey.a)).b.k, composer, 0, 0, 131070);
            } else {
                // Reached only when Q returns false; in that case no Snackbars.b call is made.
                composer.T();
            }
            // Every path of the switch returns this same Unit.INSTANCE value, so callers get nothing that
            // depends on the code.
            return Unit.INSTANCE;
        case 1:
            LessonScreen lessonScreen = (LessonScreen) obj;
            ComposerCore composer2 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen.getClass();
            if (composer2.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Показать на доске"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
                composer2.T();
            }
            return Unit.INSTANCE;
        case 2:
            LessonScreen lessonScreen2 = (LessonScreen) obj;
            ComposerCore composer3 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen2.getClass();
            if (composer3.Q($dirty & 1, ($dirty & 17) != 16)) {
                // The label is a plain literal that is not passed through Res.c, and the fifteenth
                // argument is 6 instead of 0. Case 28 is an exact copy of this body.
                Snackbars.b("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
            } else {
                composer3.T();
            }
            return Unit.INSTANCE;
        // There is no case 3 here because that code belongs to the ScreenState body near the end.
        case 4:
            LessonScreen lessonScreen3 = (LessonScreen) obj;
            ComposerCore composer4 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen3.getClass();
            if (composer4.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Перестать"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
            } else {
                composer4.T();
            }
            return Unit.INSTANCE;
        case 5:
            LessonScreen lessonScreen4 = (LessonScreen) obj;
            ComposerCore composer5 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen4.getClass();
            if (composer5.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Вернуть всех на доску"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
            } else {
                composer5.T();
            }
            return Unit.INSTANCE;
        case 6:
            LessonScreen lessonScreen5 = (LessonScreen) obj;
            ComposerCore composer6 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen5.getClass();
            if (composer6.Q($dirty & 1, ($dirty & 17) != 16)) {
                // The symbol prefix is joined in front of the Res.c result, so only the words go
                // through Res.c. Cases 7 and 10 follow the same pattern with their own prefixes.
                Snackbars.b("⏹ ".concat(Res.c("Остановить запись")), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
            } else {
                composer6.T();
            }
            return Unit.INSTANCE;
        case 7:
            LessonScreen lessonScreen6 = (LessonScreen) obj;
            ComposerCore composer7 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen6.getClass();
            if (composer7.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b("⏺ ".concat(Res.c("Записать урок")), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
            } else {
                composer7.T();
            }
            return Unit.INSTANCE;
        case 8:
            LessonScreen lessonScreen7 = (LessonScreen) obj;
            ComposerCore composer8 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen7.getClass();
            if (composer8.Q($dirty & 1, ($dirty & 17) != 16)) {
                // Unlike most bodies, the third argument is not 0L but the a.w field of the
                // AppState read through composer8.k(AppStateKey.a). The final int is 262138
                // instead of 262142. Case 25 uses the same pair.
                Snackbars.b(Res.c("Закончить урок"), null, ((AppState) composer8.k(AppStateKey.a)).a.w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262138);
            } else {
                composer8.T();
            }
            return Unit.INSTANCE;
        case 9:
            LessonScreen lessonScreen8 = (LessonScreen) obj;
            ComposerCore composer9 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen8.getClass();
            if (composer9.Q($dirty & 1, ($dirty & 17) != 16)) {
                // Cases 9, 20 and the default body all pass the same label and the same arguments,
                // so editing one leaves the others unchanged.
                Snackbars.b(Res.c("Готово"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
            } else {
                composer9.T();
            }
            return Unit.INSTANCE;
        case 10:
            LessonScreen lessonScreen9 = (LessonScreen) obj;
            ComposerCore composer10 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen9.getClass();
            if (composer10.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b("\uD83C\uDF93 ".concat(Res.c("Начать урок")), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
            } else {
                composer10.T();
            }
            return Unit.INSTANCE;
        case 11:
            LessonScreen lessonScreen10 = (LessonScreen) obj;
            ComposerCore composer11 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen10.getClass();
            if (composer11.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Дать перо"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
            } else {
                composer11.T();
            }
            return Unit.INSTANCE;
        case 12:
            LessonScreen lessonScreen11 = (LessonScreen) obj;
            ComposerCore composer12 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen11.getClass();
            if (composer12.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Разделить на группы"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
            } else {
                composer12.T();
            }
            return Unit.INSTANCE;
        case 13:
            LessonScreen lessonScreen12 = (LessonScreen) obj;
            ComposerCore composer13 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen12.getClass();
            if (composer13.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Зайти"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
            } else {
                composer13.T();
            }
            return Unit.INSTANCE;
        case 14:
            LessonScreen lessonScreen13 = (LessonScreen) obj;
            ComposerCore composer14 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen13.getClass();
            if (composer14.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Войти через Google"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
            } else {
                composer14.T();
            }
            return Unit.INSTANCE;
        case 15:
            LessonScreen lessonScreen14 = (LessonScreen) obj;
            ComposerCore composer15 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen14.getClass();
            if (composer15.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Забыли пароль?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
            } else {
                composer15.T();
            }
            return Unit.INSTANCE;
        case 16:
            LessonScreen lessonScreen15 = (LessonScreen) obj;
            ComposerCore composer16 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen15.getClass();
            if (composer16.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Открыть"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
            } else {
                composer16.T();
            }
            return Unit.INSTANCE;
        case 17:
            LessonScreen lessonScreen16 = (LessonScreen) obj;
            ComposerCore composer17 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen16.getClass();
            if (composer17.Q($dirty & 1, ($dirty & 17) != 16)) {
                // Cases 17, 18, 22 and 27 are separate copies with the same label and arguments;
                // each must be changed on its own.
                Snackbars.b(Res.c("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
            } else {
                composer17.T();
            }
            return Unit.INSTANCE;
        case 18:
            LessonScreen lessonScreen17 = (LessonScreen) obj;
            ComposerCore composer18 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen17.getClass();
            if (composer18.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
            } else {
                composer18.T();
            }
            return Unit.INSTANCE;
        case 19:
            LessonScreen lessonScreen18 = (LessonScreen) obj;
            ComposerCore composer19 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen18.getClass();
            if (composer19.Q($dirty & 1, ($dirty & 17) != 16)) {
                // Both calls run only when Q returns true, with Dialogs.a first; the icon call
                // passes 48 and 12 as its trailing ints.
                Dialogs.a(HomeworkUiKt.getAddIcon(), null, null, 0L, composer19, 48, 12);
                Snackbars.b(Res.c("Добавить функцию"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
            } else {
                composer19.T();
            }
            return Unit.INSTANCE;
        case 20:
            LessonScreen lessonScreen19 = (LessonScreen) obj;
            ComposerCore composer20 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen19.getClass();
            if (composer20.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Готово"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
            } else {
                composer20.T();
            }
            return Unit.INSTANCE;
        case 21:
            LessonScreen lessonScreen20 = (LessonScreen) obj;
            ComposerCore composer21 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen20.getClass();
            if (composer21.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Поделиться"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
            } else {
                composer21.T();
            }
            return Unit.INSTANCE;
        case 22:
            LessonScreen lessonScreen21 = (LessonScreen) obj;
            ComposerCore composer22 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen21.getClass();
            if (composer22.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
            } else {
                composer22.T();
            }
            return Unit.INSTANCE;
        case 23:
            LessonScreen lessonScreen22 = (LessonScreen) obj;
            ComposerCore composer23 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen22.getClass();
            if (composer23.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Сменить фото"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
            } else {
                composer23.T();
            }
            return Unit.INSTANCE;
        case 24:
            LessonScreen lessonScreen23 = (LessonScreen) obj;
            ComposerCore composer24 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen23.getClass();
            if (composer24.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Сохранить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
            } else {
                composer24.T();
            }
            return Unit.INSTANCE;
        case 25:
            LessonScreen lessonScreen24 = (LessonScreen) obj;
            ComposerCore composer25 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen24.getClass();
            if (composer25.Q($dirty & 1, ($dirty & 17) != 16)) {
                // Built the same way as case 8, with a.w from AppState as the third argument and
                // 262138 as the final int, but with its own label.
                Snackbars.b(Res.c("Удалить навсегда"), null, ((AppState) composer25.k(AppStateKey.a)).a.w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262138);
            } else {
                composer25.T();
            }
            return Unit.INSTANCE;
        case 26:
            LessonScreen lessonScreen25 = (LessonScreen) obj;
            ComposerCore composer26 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen25.getClass();
            if (composer26.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Очистить кэш"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
            } else {
                composer26.T();
            }
            return Unit.INSTANCE;
        case 27:
            LessonScreen lessonScreen26 = (LessonScreen) obj;
            ComposerCore composer27 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen26.getClass();
            if (composer27.Q($dirty & 1, ($dirty & 17) != 16)) {
                // Same body as case 17.
                Snackbars.b(Res.c("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
            } else {
                composer27.T();
            }
            return Unit.INSTANCE;
        case 28:
            LessonScreen lessonScreen27 = (LessonScreen) obj;
            ComposerCore composer28 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen27.getClass();
            if (composer28.Q($dirty & 1, ($dirty & 17) != 16)) {
                // Copy of case 2, including the unlocalized literal and the 6 in the fifteenth
                // position.
                Snackbars.b("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
            } else {
                composer28.T();
            }
            return Unit.INSTANCE;
        // The only body that never calls Q, T or Snackbars.b. Its casts still throw if the first
        // argument is not a ScreenState or the second is not a ComposerCore.
        case 3:
            ScreenState screenState = (ScreenState) obj;
            ComposerCore composer29 = (ComposerCore) obj2;
            ((Integer) obj3).getClass();
            // The getClass call on the unboxed obj3 fails only when obj3 is null or is not an
            // Integer; otherwise the body does nothing but return Unit.INSTANCE.
            return Unit.INSTANCE;
        // Catches every code without its own label, including 29 and any negative byte. Its
        // behaviour is the same as cases 9 and 20.
        default:
            LessonScreen lessonScreen28 = (LessonScreen) obj;
            ComposerCore composer30 = (ComposerCore) obj2;
            $dirty = (Integer) obj3;
            lessonScreen28.getClass();
            // Follows the same Q test as the other LessonScreen bodies, so for $dirty equal to 16
            // only T is called.
            if (composer30.Q($dirty & 1, ($dirty & 17) != 16)) {
                Snackbars.b(Res.c("Готово"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
            } else {
                composer30.T();
            }
            return Unit.INSTANCE;
    }
}
}
