/*
 * A two-argument function as some files name it: kotlin's Function2. Composable content
 * (composer, changed) such as ClassDialogContent is one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
