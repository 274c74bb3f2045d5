/*
 * What a board element is, for hit-testing and drawing (ShapeHitTester.shape). The subclasses carry
 * what is needed beyond the element's bounds: GroupElement its children, PathElement its path
 * geometry. An element of any other kind is a plain Shape, tested by its bounds.
 */
package unnamed;

public class Shape {
}
