/*
 * The app's file provider (the androidx FileProvider declared in the manifest for
 * "online.rallalia.app.files", sharing cache/export). b gives the roots that the provider maps for
 * an authority, as the library parsed them from its paths XML, so that a file's content URI can be
 * built from the root that contains it (ChartExportUtils.shareFile); d drops a trailing slash.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class FileProvider extends androidx.core.content.FileProvider {
    /** The authority of a provider and its roots: name in the URI -> folder. */
    public static final class Strategy {
        public final String authority;
        public final Map<String, File> roots;

        public Strategy(String authority, Map<String, File> roots) {
            this.authority = authority;
            this.roots = roots;
        }
    }

    public static Strategy b(Context context, String authority) {
        try {
            Method getPathStrategy = androidx.core.content.FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class, int.class);
            getPathStrategy.setAccessible(true);
            Object strategy = getPathStrategy.invoke(null, context, authority, 0);
            Field roots = strategy.getClass().getDeclaredField("mRoots");
            roots.setAccessible(true);
            return new Strategy(authority, (Map<String, File>) roots.get(strategy));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Failed to read the paths of " + authority, e);
        }
    }

    public static String d(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }
}
