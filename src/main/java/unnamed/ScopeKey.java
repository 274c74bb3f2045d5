/*
 * The key a scope is kept under in its owner (DispatchTask kind 20 looks scopes up by it;
 * DeferredAction kind 5 releases one).
 */
package unnamed;

public interface ScopeKey {
}
