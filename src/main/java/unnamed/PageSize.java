/*
 * A page format offered for frames (ShapeFactory.PAGE_SIZES): its label and its width and height
 * in board units.
 */
package unnamed;

public final class PageSize {
    public final String label;
    public final double width;
    public final double height;

    public PageSize(String label, double width, double height) {
        this.label = label;
        this.width = width;
        this.height = height;
    }
}
