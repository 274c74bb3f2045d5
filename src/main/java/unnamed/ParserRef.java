/*
 * A mutable reference shared between calls (kotlin's Ref.ObjectRef under this name). The code
 * names the held object by its use: the formula parser keeps a grammar rule in value, so rules can
 * refer to rules made after them; ShapeFactory's graph keeps the polyline being built in path
 * while it samples a function.
 */
package unnamed;

public final class ParserRef {
    public Object value;
    public Object path;
}
