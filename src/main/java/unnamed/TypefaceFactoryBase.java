/*
 * Makes typefaces from font families through the platform's hidden API (as androidx.core's
 * TypefaceCompat does): familyClass is android.graphics.FontFamily, createMethod the method the
 * subclass (ReflectiveTypefaceFactory) looks up; both are null where the platform lacks them.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

public abstract class TypefaceFactoryBase {
    public final Class familyClass;
    public final Method createMethod;

    public TypefaceFactoryBase() {
        Class family;
        Method create;
        try {
            family = Class.forName("android.graphics.FontFamily");
            create = getCreateMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            family = null;
            create = null;
        }
        familyClass = family;
        createMethod = create;
    }

    public abstract Typeface createFromFamilies(Object family);

    public abstract Method getCreateMethod(Class familyClass) throws NoSuchMethodException;
}
