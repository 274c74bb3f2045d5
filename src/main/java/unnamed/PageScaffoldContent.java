/*
 * Emits a layout node holding two buttons side by side. The first is a button whose action is an
 * IdLookupTask built from navigator and onAction. The second is an outlined button whose action is
 * a PageStateAction built from navigator and state. Each action object is stored in the composer
 * and rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;

public final class PageScaffoldContent implements SuspendFunction2 {
    public final JsonElement navigator;
    public final Function onAction;
    public final MutableState state;

    public PageScaffoldContent(JsonElement navigator, Function onAction, MutableState state) {
        this.navigator = navigator;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        int changed = ((Number) obj2).intValue();
        if (composer2.Q(changed & 1, (changed & 3) != 2)) {
            // The row policy is built from HomeworkUiKt.zeroThree and Sentinel.verticalAlignment.
            MeasurePolicy rowPolicy = SizeDefaults.rememberSized(HomeworkUiKt.zeroThree, Sentinel.verticalAlignment, composer2, 0);
            int keyHash = Long.hashCode(composer2.U);
            CompositionLocalMap locals = composer2.m();
            Modifier materialized = ExtraIcons.materialize(composer2, EmptyContent.modifier);
            UiNodeHolder.companion.getClass();
            composer2.c0();
            if (composer2.T) {
                composer2.l(LayoutNode.X);
            } else {
                composer2.l0();
            }
            // The node properties are set in this fixed order, with updateNode called between the
            // third and fourth.
            ComposeSetter.set(CompositionKeys.p, composer2, rowPolicy);
            ComposeSetter.set(CompositionKeys.o, composer2, locals);
            ComposeSetter.set(CompositionKeys.q, composer2, keyHash);
            ComposeSetter.updateNode(composer2);
            ComposeSetter.set(CompositionKeys.n, composer2, materialized);
            // A single | is used so that both i and g always run; || would skip checking onAction
            // whenever navigator had changed.
            boolean shouldSave = composer2.i(this.navigator) | composer2.g(this.onAction);
            Object lookupTask = composer2.N();
            // The action is rebuilt when an input changed or when nothing has been stored yet.
            if (shouldSave || lookupTask == ComposerDefaults.empty) {
                lookupTask = new IdLookupTask(this.navigator, this.onAction, (byte) 1);
                composer2.i0(lookupTask);
            }
            // The trailing numeric arguments are passed through as given.
            BoolUtils.button((Task2) lookupTask, null, false, null, null, null, ResourceUtils.startContent, composer2, 805306368, 510);

            // Only navigator is compared here, so a new state with the same navigator reuses the
            // old action.
            boolean shouldSave2 = composer2.i(this.navigator);
            Object stateAction = composer2.N();
            if (shouldSave2 || stateAction == ComposerDefaults.empty) {
                stateAction = new PageStateAction(this.navigator, this.state, (byte) 1);
                composer2.i0(stateAction);
            }

            BoolUtils.outlinedButton((Task2) stateAction, null, false, null, null, null, null, null, ResourceUtils.endContent, composer2, 805306368, 510);
            composer2.q(true);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
    }
}
