/*
 * An element that the copied library code collects into a NodeList (DispatchFunction2 kind 8).
 */
package unnamed;

public interface Node {
}
