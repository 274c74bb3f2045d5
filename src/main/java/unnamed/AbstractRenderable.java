/*
 * Abstract ModifierNode that also implements RenderTarget and InteractionHandler and adds no
 * members of its own.
 */
package unnamed;

public abstract class AbstractRenderable extends ModifierNode implements RenderTarget,
    InteractionHandler {
}
