/*
 * The platform magnifier as Compose foundation's copied code drives it (MagnifierWrapper):
 * show at a packed (x, y) centre; the real library's PlatformMagnifier.
 */
package unnamed;

public interface MagnifierController {
    void show(long center, long magnifierCenter, float zoom);
}
