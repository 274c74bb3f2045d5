/*
 * A callback with no arguments: the code's kotlin Function0 under this name. ScreenShareService
 * calls its screenShareListener through it once the service is in the foreground.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
}
