/*
 * A modifier element under the name NodeElement extends: the real ModifierNodeElement over this
 * project's ModifierNode (see ModifierNodeElement).
 */
package unnamed;

public abstract class ElementSpec extends ModifierNodeElement {
}
