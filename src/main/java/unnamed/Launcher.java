/*
 * The base of MainActivity: a real androidx ComponentActivity (lifecycle, view-model store,
 * saved state, setContentView). registry is its lifecycle as the app's code reads it, with the
 * slot for the activity's lifecycle coroutine scope.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class Launcher extends ComponentActivity {
    public final StateRegistry registry = new StateRegistry(getLifecycle());

    /*
     * The settings screen's fixed content, as ProfileScreen and ScreenContentLambda read it: button
     * labels (LessonActionHandler) and text labels (ScreenContent).
     */
    /** "Сменить фото" (the photo button). */
    public static final ComposableLambda l = new ComposableLambda(-1305470981, false, new LessonActionHandler((byte) 23));
    /** "Имя" (the name field's label). */
    public static final ComposableLambda m = new ComposableLambda(-1185394410, false, new ScreenContent((byte) 14));
    /** "Сохранить" (the name's save button). */
    public static final ComposableLambda n = new ComposableLambda(1672548071, false, new LessonActionHandler((byte) 24));
    /** "Цвета и толщины пера" (the row that opens the pen's colours and thicknesses). */
    public static final ComposableLambda o = new ComposableLambda(-402104823, false, new ScreenContent((byte) 15));
    /** "Инструменты на панели" (the row that opens the toolbar's tools). */
    public static final ComposableLambda p = new ComposableLambda(1417911063, false, new ScreenContent((byte) 16));
    /** How many tools the toolbar shows (that row's trailing number). */
    public static final ComposableLambda q = new ComposableLambda(-1057364502, false, new ScreenContent((byte) 17));
    /** "Кэш картинок". */
    public static final ComposableLambda r = new ComposableLambda(-1928437066, false, new ScreenContent((byte) 18));
    /** "Версия". */
    public static final ComposableLambda t = new ComposableLambda(1095735633, false, new ScreenContent((byte) 10));
    /** "Очистить кэш" (the cache row's button). */
    public static final ComposableLambda resetLabel = new ComposableLambda(2091413357, false, new LessonActionHandler((byte) 26));
    /** "Готово". */
    public static final ComposableLambda confirmLabel = new ComposableLambda(-1566735812, false, new LessonActionHandler((byte) 9));
    /** "Удалить навсегда" (the delete-account dialog's button, in the error colour). */
    public static final ComposableLambda deleteLabel = new ComposableLambda(-772215617, false, new LessonActionHandler((byte) 25));
    /** "Напишите УДАЛИТЬ" (the delete-account field's placeholder). */
    public static final ComposableLambda inputPlaceholder = new ComposableLambda(1744287990, false, new ScreenContent((byte) 20));

    /**
     * kotlinx's scope.launch(context, block) as the code calls it: a null context is the scope's
     * own; mask is the omitted-argument bits of the Kotlin call and changes nothing here.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** A modifier with its composed parts made for this place in the composition (materializeModifier). */
    /** The modifier placed in its Box at alignment (BoxScope.align). */
    public static Modifier a(Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public static Modifier t(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
