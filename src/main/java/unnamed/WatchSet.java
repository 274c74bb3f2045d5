/*
 * The objects read by a snapshot flow's subscription in the copied library code (FlowSubscriber).
 */
package unnamed;

import java.util.HashSet;

public class WatchSet extends HashSet<Object> {
}
