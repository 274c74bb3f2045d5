/*
 * A mutable reference shared between calls (kotlin's Ref.ObjectRef under this name):
 * ShapeFactory's graph keeps the polyline being built in path while it samples a function.
 */
package unnamed;

public final class ParserRef {
    public Object path;
}
