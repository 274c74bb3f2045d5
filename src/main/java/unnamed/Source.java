/*
 * The source side of a FlowCollector made by DispatchFunction kind 2 (copied library code): the
 * object the collector reads from. The copy reads nothing from it itself; it only keeps it.
 */
package unnamed;

public class Source {
}
