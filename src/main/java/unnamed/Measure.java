/*
 * The composition locals at a place in the composition (androidx CompositionLocalMap) as the
 * code names it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface Measure extends CompositionLocalMap {
    /** The modifier with its composed parts made for this place (materializeModifier; ComposeBlock's nodes). */
    static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ExtraIcons.materializeModifier(composer, modifier);
    }

    /** Starts block in scope (kotlinx's launch with the default start; mask 3 = context and start left out). */
    static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
