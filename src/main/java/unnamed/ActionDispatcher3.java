/*
 * Holds thirty small text-emitting branches in one class and picks one by the byte kind fixed at
 * construction. onAction casts its three arguments to a screen object, the composer ComposerCore and a
 * packed Integer. It asks the composer's Q whether to emit. It then either emits one label through
 * ux2.b or rq.c, or calls T. Every branch returns the shared Unit.INSTANCE value, so no caller gets a
 * per-case result.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher3 implements ActionFunction {
    /**
     * Selects the branch in onAction. Values 0 to 28 each have their own case; 29 and every other
     * byte value, negative ones included, fall to the default branch.
     */
    public final byte kind;

    public ActionDispatcher3(byte b) {
        this.kind = b;
    }

    /**
     * Expects obj to be a LessonScreen or a CommentsScreen, depending on kind, obj2 a ComposerCore and
     * obj3 a non-null Integer. A wrong type throws ClassCastException, and a null obj3 throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object onAction(Object obj, Object obj2, Object obj3) {
        // Shared return value of every branch; no branch returns anything else.
        Unit unit = Unit.INSTANCE;
        // Used only as the base for the ButtonsKt modifier helpers in cases 9, 23 and 28.
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        // Read only in case 20, and it is never set to anything but false.
        boolean falseFlag = false;
        // The cases share one shape, so a change to the flag test or to the else path has to be
        // repeated in every branch to keep them consistent.
        switch (this.kind) {
            case 0:
                // Cases 0 to 7 cast the first argument to LessonScreen, so passing a
                // CommentsScreen with these kinds throws ClassCastException.
                LessonScreen lessonScreen = (LessonScreen) obj;
                ComposerCore composer = (ComposerCore) obj2;
                // Only bit 0 and bit 4 of this packed value are read below.
                int intValue = ((Integer) obj3).intValue();
                // The result is unused. The call makes a null screen fail here with
                // NullPointerException before anything is emitted.
                lessonScreen.getClass();
                // Q receives bit 0 of the flags and whether bits 0 and 4 together differ from the
                // pattern with only bit 4 set. For example, 16 gives Q(0, false), 17 gives Q(1,
                // true) and 0 gives Q(0, true).
                boolean shouldStart = composer.Q(intValue & 1, (intValue & 17) != 16);
                if (shouldStart) {
                    // Colors the label with the value read from the composer's ThemeKey entry. The
                    // colored calls pass 262138 as the last argument, where the plain-label calls
                    // pass 262142.
                    ux2.b(Res.getString("Удалить"), null, ((AppState) composer.k(ThemeKey.INSTANCE)).values.color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    // When Q returns false, nothing is emitted and T is called instead; every case
                    // keeps this pairing.
                    composer.T();
                }
                return unit;
            case 1:
                LessonScreen lessonScreen2 = (LessonScreen) obj;
                ComposerCore composer2 = (ComposerCore) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lessonScreen2.getClass();
                if (composer2.Q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Plain label: the color arguments stay 0L and no theme lookup is made.
                    ux2.b(Res.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.T();
                }
                return unit;
            case 2:
                LessonScreen lessonScreen3 = (LessonScreen) obj;
                ComposerCore composer3 = (ComposerCore) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                lessonScreen3.getClass();
                if (composer3.Q(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Colored the same way as case 0, from the ThemeKey entry.
                    ux2.b(Res.getString("Выйти"), null, ((AppState) composer3.k(ThemeKey.INSTANCE)).values.color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                } else {
                    composer3.T();
                }
                return unit;
            // Cases 3, 4, 5, 7, 14 and 16 have bodies identical to case 1. They are still separate
            // kinds, so editing one branch leaves the others unchanged.
            case 3:
                LessonScreen lessonScreen4 = (LessonScreen) obj;
                ComposerCore composer4 = (ComposerCore) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                lessonScreen4.getClass();
                if (composer4.Q(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Same label and arguments as case 1.
                    ux2.b(Res.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.T();
                }
                return unit;
            case 4:
                LessonScreen lessonScreen5 = (LessonScreen) obj;
                ComposerCore composer5 = (ComposerCore) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                lessonScreen5.getClass();
                if (composer5.Q(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Same label and arguments as case 1.
                    ux2.b(Res.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.T();
                }
                return unit;
            case 5:
                LessonScreen lessonScreen6 = (LessonScreen) obj;
                ComposerCore composer6 = (ComposerCore) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                lessonScreen6.getClass();
                if (composer6.Q(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Same label and arguments as case 1.
                    ux2.b(Res.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.T();
                }
                return unit;
            case 6:
                LessonScreen lessonScreen7 = (LessonScreen) obj;
                ComposerCore composer7 = (ComposerCore) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                lessonScreen7.getClass();
                if (composer7.Q(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Plain label with default color arguments.
                    ux2.b(Res.getString("Выдать"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.T();
                }
                return unit;
            case 7:
                LessonScreen lessonScreen8 = (LessonScreen) obj;
                ComposerCore composer8 = (ComposerCore) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                lessonScreen8.getClass();
                if (composer8.Q(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Same label and arguments as case 1.
                    ux2.b(Res.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.T();
                }
                return unit;
            case 8:
                // Case 8 casts the first argument to CommentsScreen, not LessonScreen; the kinds
                // that use CommentsScreen are 8, 9, 21, 22, 23, 26 and 28.
                CommentsScreen commentsScreen = (CommentsScreen) obj;
                ComposerCore composer9 = (ComposerCore) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                commentsScreen.getClass();
                if (composer9.Q(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // rq.c takes only the label, the composer and 0: no modifier and no color.
                    rq.c(Res.getString("Работы"), composer9, 0);
                } else {
                    composer9.T();
                }
                return unit;
            case 9:
                CommentsScreen commentsScreen2 = (CommentsScreen) obj;
                ComposerCore composer10 = (ComposerCore) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                commentsScreen2.getClass();
                if (composer10.Q(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The modifier is built from emptyContent with 16.0f and 0.0f. This call
                    // passes 48 where the plain calls pass 0, with 262140 as the last argument.
                    ux2.b(Res.getString("Пока нет работ"), ButtonsKt.paddingModifier(emptyContent, 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 48, 0, 262140);
                } else {
                    composer10.T();
                }
                return unit;
            case 10:
                LessonScreen lessonScreen9 = (LessonScreen) obj;
                ComposerCore composer11 = (ComposerCore) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                lessonScreen9.getClass();
                if (composer11.Q(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Plain label with default color arguments.
                    ux2.b(Res.getString("Открыть"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.T();
                }
                return unit;
            case 11:
                LessonScreen lessonScreen10 = (LessonScreen) obj;
                ComposerCore composer12 = (ComposerCore) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                lessonScreen10.getClass();
                if (composer12.Q(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Same label as case 19; the two kinds have identical bodies.
                    ux2.b(Res.getString("Оценить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.T();
                }
                return unit;
            case 12:
                LessonScreen lessonScreen11 = (LessonScreen) obj;
                ComposerCore composer13 = (ComposerCore) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                lessonScreen11.getClass();
                if (composer13.Q(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Theme-colored like cases 0, 2 and 13, with its own label.
                    ux2.b(Res.getString("Удалить задание"), null, ((AppState) composer13.k(ThemeKey.INSTANCE)).values.color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262138);
                } else {
                    composer13.T();
                }
                return unit;
            case 13:
                LessonScreen lessonScreen12 = (LessonScreen) obj;
                ComposerCore composer14 = (ComposerCore) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                lessonScreen12.getClass();
                if (composer14.Q(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Same label and color as case 0.
                    ux2.b(Res.getString("Удалить"), null, ((AppState) composer14.k(ThemeKey.INSTANCE)).values.color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262138);
                } else {
                    composer14.T();
                }
                return unit;
            case 14:
                LessonScreen lessonScreen13 = (LessonScreen) obj;
                ComposerCore composer15 = (ComposerCore) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                lessonScreen13.getClass();
                if (composer15.Q(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Same label and arguments as case 1.
                    ux2.b(Res.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.T();
                }
                return unit;
            case 15:
                LessonScreen lessonScreen14 = (LessonScreen) obj;
                ComposerCore composer16 = (ComposerCore) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                lessonScreen14.getClass();
                if (composer16.Q(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Plain label with default color arguments.
                    ux2.b(Res.getString("Вернуть с оценкой"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.T();
                }
                return unit;
            case 16:
                LessonScreen lessonScreen15 = (LessonScreen) obj;
                ComposerCore composer17 = (ComposerCore) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                lessonScreen15.getClass();
                if (composer17.Q(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Same label and arguments as case 1.
                    ux2.b(Res.getString("Отмена"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.T();
                }
                return unit;
            case 17:
                LessonScreen lessonScreen16 = (LessonScreen) obj;
                ComposerCore composer18 = (ComposerCore) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                lessonScreen16.getClass();
                if (composer18.Q(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Plain label with default color arguments.
                    ux2.b(Res.getString("Сдать"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.T();
                }
                return unit;
            case 18:
                LessonScreen lessonScreen17 = (LessonScreen) obj;
                ComposerCore composer19 = (ComposerCore) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                lessonScreen17.getClass();
                if (composer19.Q(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Plain label with default color arguments.
                    ux2.b(Res.getString("Забрать"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.T();
                }
                return unit;
            case 19:
                LessonScreen lessonScreen18 = (LessonScreen) obj;
                ComposerCore composer20 = (ComposerCore) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                lessonScreen18.getClass();
                if (composer20.Q(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Same label as case 11.
                    ux2.b(Res.getString("Оценить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.T();
                }
                return unit;
            case 20:
                LessonScreen lessonScreen19 = (LessonScreen) obj;
                ComposerCore composer21 = (ComposerCore) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                lessonScreen19.getClass();
                // Because falseFlag is always false, the ternary yields the same boolean as the
                // comparison in the other cases.
                if (composer21.Q(intValue21 & 1, (intValue21 & 17) != 16 ? true : falseFlag)) {
                    // The text is the literal "OK", not looked up through Res.getString, and this
                    // call passes 6 where the other plain calls pass 0.
                    ux2.b("OK", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.T();
                }
                return unit;
            case 21:
                CommentsScreen commentsScreen3 = (CommentsScreen) obj;
                ComposerCore composer22 = (ComposerCore) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                commentsScreen3.getClass();
                if (composer22.Q(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Header-style label through rq.c, like cases 8, 22 and 26.
                    rq.c(Res.getString("Я веду"), composer22, 0);
                } else {
                    composer22.T();
                }
                return unit;
            case 22:
                CommentsScreen commentsScreen4 = (CommentsScreen) obj;
                ComposerCore composer23 = (ComposerCore) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                commentsScreen4.getClass();
                if (composer23.Q(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Header-style label through rq.c, like cases 8, 21 and 26.
                    rq.c(Res.getString("Я учусь"), composer23, 0);
                } else {
                    composer23.T();
                }
                return unit;
            case 23:
                CommentsScreen commentsScreen5 = (CommentsScreen) obj;
                ComposerCore composer24 = (ComposerCore) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                commentsScreen5.getClass();
                if (composer24.Q(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Builds its modifier with sizeModifier and 24.0f instead of paddingModifier,
                    // but passes the same 48 and 262140 as cases 9 and 28.
                    ux2.b(Res.getString("Классов пока нет. Вступите по коду от учителя или создайте свой класс."), ButtonsKt.sizeModifier(emptyContent, 24.0f), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer24, 48, 0, 262140);
                } else {
                    composer24.T();
                }
                return unit;
            case 24:
                LessonScreen lessonScreen20 = (LessonScreen) obj;
                ComposerCore composer25 = (ComposerCore) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                lessonScreen20.getClass();
                if (composer25.Q(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Plain label with default color arguments.
                    ux2.b(Res.getString("Отправить код"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.T();
                }
                return unit;
            case 25:
                LessonScreen lessonScreen21 = (LessonScreen) obj;
                ComposerCore composer26 = (ComposerCore) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                lessonScreen21.getClass();
                if (composer26.Q(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Plain label with default color arguments.
                    ux2.b(Res.getString("Новый код"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.T();
                }
                return unit;
            case 26:
                CommentsScreen commentsScreen6 = (CommentsScreen) obj;
                ComposerCore composer27 = (ComposerCore) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                commentsScreen6.getClass();
                if (composer27.Q(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Header-style label through rq.c.
                    rq.c(Res.getString("Домашние задания"), composer27, 0);
                } else {
                    composer27.T();
                }
                return unit;
            case 27:
                LessonScreen lessonScreen22 = (LessonScreen) obj;
                ComposerCore composer28 = (ComposerCore) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                lessonScreen22.getClass();
                if (composer28.Q(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // The "+ " prefix is concatenated after the lookup, so only the rest of the
                    // text goes through Res.getString.
                    ux2.b("+ ".concat(Res.getString("Выдать задание")), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.T();
                }
                return unit;
            case 28:
                CommentsScreen commentsScreen7 = (CommentsScreen) obj;
                ComposerCore composer29 = (ComposerCore) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                commentsScreen7.getClass();
                if (composer29.Q(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // Same call shape as case 9, with its own label.
                    ux2.b(Res.getString("Заданий пока нет"), ButtonsKt.paddingModifier(emptyContent, 16.0f, 0.0f, 2), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer29, 48, 0, 262140);
                } else {
                    composer29.T();
                }
                return unit;
            // Handles kind 29 and every value without its own case.
            default:
                LessonScreen lessonScreen23 = (LessonScreen) obj;
                ComposerCore composer30 = (ComposerCore) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                lessonScreen23.getClass();
                if (composer30.Q(intValue30 & 1, (intValue30 & 17) != 16)) {
                    ux2.b(Res.getString("Готово"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.T();
                }
                return unit;
        }
    }
}
