/*
 * A back stack of the copied navigation code (NavRegistry.backQueue and the saved back stacks):
 * a deque, oldest entry first.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EntryDeque extends ArrayDeque<Object> {
}
