/*
 * A one-argument callback (kotlin Function1) as LessonComposeUtils names its text, toggle, focus
 * and effect callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryCallback extends Function1<Object, Object> {
}
