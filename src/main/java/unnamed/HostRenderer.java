/*
 * What draws a ScreenHost (a copied Compose host interface; nothing else reads it).
 */
package unnamed;

public interface HostRenderer {
}
