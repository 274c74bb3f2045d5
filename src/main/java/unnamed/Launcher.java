/*
 * The base of MainActivity: a real androidx ComponentActivity (lifecycle, view-model store,
 * saved state, setContentView). registry is its lifecycle as the app's code reads it, with the
 * slot for the activity's lifecycle coroutine scope.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class Launcher extends ComponentActivity {
    public final StateRegistry registry = new StateRegistry(getLifecycle());

    /**
     * kotlinx's scope.launch(context, block) as the code calls it: a null context is the scope's
     * own; mask is the omitted-argument bits of the Kotlin call and changes nothing here.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
