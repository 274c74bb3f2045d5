/*
 * Writes values to the node being emitted, as the library's Updater does: set applies a setter
 * when the node is new or the value differs from the one remembered for it, and updateHash runs
 * the node check the library does after setting the key hash (a reused node must not be
 * deactivated).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface NodeUpdater {
    static <T> void set(Function2<ComposeUiNode, T, Unit> setter, Composer composer, T value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    static void updateHash(Composer composer) {
        Function1<ComposeUiNode, Unit> check = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2<ComposeUiNode, Unit, Unit>) (node, unit) -> check.invoke(node));
    }
}
