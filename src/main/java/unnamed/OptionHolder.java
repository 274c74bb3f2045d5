/*
 * Picks which group of placeables DispatchFunction kind 22 places: key is the group's index in the
 * captured list (TypeScale.select).
 */
package unnamed;

public class OptionHolder {
    public int key;
}
