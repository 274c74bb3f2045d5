/*
 * A helper object of the copied library code under its shrunk name: ProfileInstallHelper's type-13
 * constructor takes one without keeping it, and AccessibilityWatcher reads one from its owner.
 */
package unnamed;

public class b3 {
}
