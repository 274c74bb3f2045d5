/*
 * Navigation options being built, as the copied popUpTo code (MathFunction kind 3) writes them:
 * the route to pop up to, the destination id to pop up to (-1 when a route is used) and whether
 * that destination is popped too, and the transition animations (anim). The real
 * NavOptionsBuilder is final and keeps these private.
 */
package unnamed;

import androidx.navigation.AnimBuilder;

public class NavState2 {
    public String startRoute;
    public int popUpToId = -1;
    public boolean inclusive;
    /** The transition animations (DispatchFunction kind 26 sets enter and exit to none). */
    public final AnimBuilder anim = new AnimBuilder();
}
