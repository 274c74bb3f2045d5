/*
 * A queue of tagged values in the copied library code: DispatchFunction kind 25 appends a
 * QueueEntry to messages for each value it gets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Queue {
    public final List messages = new ArrayList();
}
