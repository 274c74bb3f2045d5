/*
 * The range of item indices a lazy list's item provider keeps keys for, around the visible items:
 * first and last (Int.MAX_VALUE until the list has been measured).
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class ItemIntervalState {
    public MutableIntState first;
    public MutableIntState last;
}
