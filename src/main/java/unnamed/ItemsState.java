/*
 * A list's loading state as MultiLambda case 2 reads it; ItemsLoaded is the loaded one.
 */
package unnamed;

public interface ItemsState {
}
