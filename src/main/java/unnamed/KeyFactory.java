/*
 * A node's content description as semantics store it (a list of texts): named("Размер") is the
 * description PreferenceWriter's default variant gives a node through PreferenceSchema.apply.
 */
package unnamed;

import java.util.List;

public final class KeyFactory {
    private KeyFactory() {
    }

    public static List<String> named(String description) {
        return List.of(description);
    }
}
