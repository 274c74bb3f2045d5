/*
 * A one-argument function (kotlin's Function1), as the copied DoubleMapper applies its mapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SupplierHolder extends Function1<Object, Object> {
}
