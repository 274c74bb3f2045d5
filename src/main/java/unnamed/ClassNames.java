/*
 * kotlin's class references: of gives the KClass of a Java class (its simpleName names a
 * CreationExtras key's type in ProfileInstallHelper.toString).
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassNames {
    private ClassNames() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
