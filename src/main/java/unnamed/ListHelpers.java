/*
 * List helpers the code calls under this name. asList wraps one point array as the only run of a
 * path geometry's point list (kotlin's listOf(element)).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static List<float[]> asList(float[] points) {
        return CollectionsKt.listOf(points);
    }
}
