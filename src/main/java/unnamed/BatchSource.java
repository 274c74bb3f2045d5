/*
 * Where a Batch takes its items from (DispatchFunction kind 18): the content node, null when there
 * is no content, and the state each new Item gets.
 */
package unnamed;

public class BatchSource {
    public Node content;
    public Object state;
}
