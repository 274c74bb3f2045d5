/*
 * Stand-in for the list content the copied Compose code in DispatchTask kind 16 reads from its
 * state and puts into the ResultHolder.
 */
package unnamed;

public class ListContent {
}
