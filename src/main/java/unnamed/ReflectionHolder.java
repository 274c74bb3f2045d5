/*
 * kotlin's reflection factory (kotlin.jvm.internal.Reflection's factory) as the copied TypedKey
 * reads it before rendering itself.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionHolder {
    public static final ReflectionFactory FACTORY = new ReflectionFactory();

    private ReflectionHolder() {
    }
}
