/*
 * The kind of Stage that UriImporter variant 6 accepts.
 */
package unnamed;

public class StageMarker extends Stage {
    public StageMarker(int level) {
        super(level);
    }
}
