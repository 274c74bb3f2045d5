/*
 * The error of the copied saved-state code when a key it needs is missing.
 */
package unnamed;

public final class SavedStateErrors {
    private SavedStateErrors() {
    }

    public static void missingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
    }
}
