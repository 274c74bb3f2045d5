/*
 * A pair of two values (as kotlin.Pair): first and second. MainActivity keeps a tapped comment
 * notification as (board id, comment id); the screens build (key, label) lists with it.
 */
package unnamed;

import java.util.Objects;

public final class HandRaise {
    public final Object first;
    public final Object second;

    public HandRaise(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandRaise)) {
            return false;
        }
        HandRaise pair = (HandRaise) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
