/*
 * The element a ScreenHost is (a copied Compose text/list host interface; nothing else reads it).
 */
package unnamed;

public interface HostElement {
}
