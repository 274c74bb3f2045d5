/*
 * The source of LessonComposeUtils.defaultLabel, picked by kind.
 */
package unnamed;

public final class LabelSource {
    public final byte kind;

    public LabelSource(byte kind) {
        this.kind = kind;
    }
}
