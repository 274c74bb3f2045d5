/*
 * The key-name set meaning "all keys" for UriImporter's default variant, compared by identity
 * (as DataStore's MIGRATE_ALL_KEYS): with it the check is always true.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class EmptyKeySet {
    public static final Set<String> INSTANCE = new LinkedHashSet<>();

    private EmptyKeySet() {
    }
}
