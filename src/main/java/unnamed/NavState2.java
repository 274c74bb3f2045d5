/*
 * Navigation options being built, as the copied popUpTo code (MathFunction kind 3) writes them:
 * the route to pop up to, the destination id to pop up to (-1 when a route is used) and whether
 * that destination is popped too. The real NavOptionsBuilder is final and keeps these private.
 */
package unnamed;

public class NavState2 {
    public String startRoute;
    public int popUpToId = -1;
    public boolean inclusive;
}
