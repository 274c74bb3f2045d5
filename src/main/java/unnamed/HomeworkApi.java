/*
 * The request sender DispatchTask kind 13 reads from its ActionHolder: sendRequest sends the items
 * for the item with the given id and returns the request's result, which kind 13 returns as is.
 */
package unnamed;

import java.util.List;

public interface HomeworkApi {
    Object sendRequest(String id, List items);
}
