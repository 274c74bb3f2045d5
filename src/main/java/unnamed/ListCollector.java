/*
 * A supplier of the copied library code whose values DispatchFunction2 kind 20 collects into a
 * list (floats).
 */
package unnamed;

public interface ListCollector {
    Object supply();
}
