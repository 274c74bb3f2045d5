/*
 * The host of a RouteHolder: a primary and a fallback, either of which may be missing.
 */
package unnamed;

public interface RouteHost {
    Object getPrimary();

    Function getFallback();
}
