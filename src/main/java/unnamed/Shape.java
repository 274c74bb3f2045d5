/*
 * What a board element is, for hit-testing and drawing (ShapeHitTester.shape). The subclasses carry
 * what is needed beyond the element's bounds: GroupElement its children, PathElement its path
 * geometry. The other kinds are tested by their bounds; what DrawingUtils.drawNode draws for them
 * is the subclass: RoundRectShape, OvalShape, TextFillShape, TextBoxShape (sticky note), ImageShape,
 * BadgeShape (video player), VectorShape, LineShape (a kind the board can't draw).
 */
package unnamed;

public class Shape {
}
