/*
 * Helpers under the shrunk name xa0 (the same as Launcher's statics): t materializes a modifier,
 * r launches a coroutine in a scope (mask: the omitted-argument bits of the Kotlin call), and L, M,
 * N are the labels of the password form's fields ("Текущий пароль", "Новый пароль (от 6
 * символов)", "Новый пароль ещё раз": ScreenContent kinds 11-13).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class xa0 {
    /**
     * The button label of LessonsScreen kind 4, a dialog the sample doesn't show (nothing builds that
     * kind): its text is not known, so there is none.
     */
    public static final ComposableLambda u = null;
    /** material3 Badge(modifier, containerColor, contentColor, content); a colour of 0 or 16 takes the default. */
    public static void a(Modifier modifier, long containerColor, long contentColor, Function3 content,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposeCalls.badge(modifier, containerColor, contentColor, content, composer, 0);
    }

    /** material3 BadgedBox(badge, modifier, content), both contents getting the box scope as dr. */
    public static void b(Function3 badge, Modifier modifier, Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        ComposeCalls.badgedBox(badge, modifier, content, composer, 0);
    }

    public static final ComposableLambda L = new ComposableLambda(-1438526409, false, new ScreenContent((byte) 11));
    public static final ComposableLambda M = new ComposableLambda(-1996358472, false, new ScreenContent((byte) 12));
    public static final ComposableLambda N = new ComposableLambda(1740776121, false, new ScreenContent((byte) 13));

    private xa0() {
    }

    public static Modifier t(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return Launcher.t(composer, modifier);
    }

    public static Job r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Launcher.launch(scope, context, block, mask);
    }
}
