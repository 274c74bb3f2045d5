/*
 * Creates a typeface from a single font family by calling a non-public Typeface factory method
 * through reflection. getCreateMethod finds that method for the given family class and makes it
 * accessible; createFromFamilies wraps the family in a one-element array and invokes it
 * statically.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends TypefaceFactoryBase {
    @Override
    public final Typeface createFromFamilies(Object obj) {
        try {
            Object array = Array.newInstance(familyClass, 1);
            Array.set(array, 0, obj);
            // Passes the family array, "sans-serif" as fallback name and -1 for both integer
            // parameters; reflection failures are rethrown as RuntimeException.
            return (Typeface) createMethod.invoke(null, new Object[]{array, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method getCreateMethod(Class cls) throws NoSuchMethodException {
        // The signature is looked up as (family array, String, int, int), so the array class is
        // built from cls at run time.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        method.setAccessible(true);
        return method;
    }
}
