/*
 * Helpers under the shrunk name l2 (a merged static holder, the same as ButtonsKt): i is null-safe
 * equality (kotlin's Intrinsics.areEqual); g a button with the app's content, D padding at the
 * sides and above and below, C on all sides, J/L a remembered scroll state and vertical scrolling by it.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class l2 {
    /**
     * material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * content) with the app's colours and padding; the real mask's bit 2 leaves enabled at true.
     */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object shape, js colors, Object elevation,
            Object border, androidx.compose.foundation.layout.PaddingValues padding, Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.colouredButton(onClick, modifier, enabled, colors, padding, content, mask, composer, 0);
    }

    private l2() {
    }

    /**
     * material3 OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
     * content) (the lesson panel's secondary buttons); the real mask's bit 2 leaves enabled at true.
     */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.outlinedButton(onClick, enabled, content, mask, composer, 0);
    }

    /** Button labels of the lesson panel (LessonsScreen kind 3), LessonActionHandler's texts: "Начать урок". */
    public static final ComposableLambda o = new ComposableLambda(-1427520851, false, new LessonActionHandler((byte) 10));
    /** "Разделить на группы". */
    public static final ComposableLambda q = new ComposableLambda(-1427520852, false, new LessonActionHandler((byte) 12));
    /** "Вернуть всех на доску". */
    public static final ComposableLambda s = new ComposableLambda(-1427520853, false, new LessonActionHandler((byte) 5));
    /** "Остановить запись". */
    public static final ComposableLambda t = new ComposableLambda(-1427520854, false, new LessonActionHandler((byte) 6));
    /** "Записать урок". */
    public static final ComposableLambda u = new ComposableLambda(-1427520855, false, new LessonActionHandler((byte) 7));
    /** "Закончить урок". */
    public static final ComposableLambda v = new ComposableLambda(-1427520856, false, new LessonActionHandler((byte) 8));
    /** The board versions dialog (LessonsScreen kind 5): the name field's label "Название (необязательно)". */
    public static final ComposableLambda y = new ComposableLambda(-1427520857, false, new ScreenContent((byte) 27));
    /** Its save button, "Сохранить". */
    public static final ComposableLambda z = new ComposableLambda(-1427520858, false, new LessonActionHandler((byte) 24));
    /**
     * The button label of LessonsScreen kind 6, a dialog the sample doesn't show (nothing builds that
     * kind): its text is not known, so there is none.
     */
    public static final ComposableLambda B = null;

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ButtonsKt.g(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    public static Modifier D(Modifier modifier, float horizontal, float vertical) {
        return ButtonsKt.D(modifier, horizontal, vertical);
    }

    public static ScrollState J(androidx.compose.runtime.Composer composer) {
        return ButtonsKt.J(composer);
    }

    public static Modifier L(Modifier modifier, ScrollState state, boolean enabled) {
        return ButtonsKt.L(modifier, state, enabled);
    }

    /** Padding on all sides (Modifier.padding(all)). */
    public static Modifier C(Modifier modifier, float all) {
        return ComposeCalls.paddingAll(modifier, all);
    }
}
