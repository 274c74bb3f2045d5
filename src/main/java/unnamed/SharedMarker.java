/*
 * A marker object of LessonComposeUtils (sharedMarker), compared by identity.
 */
package unnamed;

public final class SharedMarker {
    public final byte kind;

    public SharedMarker(byte kind) {
        this.kind = kind;
    }
}
