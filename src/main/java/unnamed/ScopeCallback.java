/*
 * Extends Listener without adding any members, so an implementation has exactly Listener's
 * contract.
 */
package unnamed;

public interface ScopeCallback extends Listener {
}
