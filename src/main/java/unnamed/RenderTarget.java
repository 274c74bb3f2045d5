/*
 * What the copied node code draws into (AbstractRenderable is a node that draws).
 */
package unnamed;

public interface RenderTarget {
}
