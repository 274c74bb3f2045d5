/*
 * A value of the copied semantics code whose key DispatchFunction2 kind 19 writes onto a node's
 * semantics (SessionKeys.assign).
 */
package unnamed;

public class GauntletRunResult {
    public String key;
}
