/*
 * A stage with a level, as UriImporter variant 6 compares them: a StageMarker at or below a given
 * stage's level. Nothing in the sample creates one.
 */
package unnamed;

public class Stage {
    public final int level;

    public Stage(int level) {
        this.level = level;
    }
}
