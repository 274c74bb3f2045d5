/*
 * The listener a ScreenHost reports to (a copied Compose host interface; nothing else reads it).
 */
package unnamed;

public interface HostListener {
}
