/*
 * A one-argument callback (Kotlin's Function1) under the name the copied library code implements
 * it by: LocalToScreenHandler (the text input's localToScreen), ActionDispatcher. invoke(value) is
 * its one call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
}
