/*
 * What the default kind of BoardEventHandler asks about a laid-out line: whether it is hidden and
 * whether its entry reports itself visible. Nothing in the app implements it.
 */
package unnamed;

public interface LineInfo {
    boolean isHidden(int index);

    Line line(int index);

    interface Line {
        boolean isVisible();
    }
}
