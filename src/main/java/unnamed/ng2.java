/*
 * A scrollable's state in the copied Compose foundation code: d is its orientation
 * (VerticalOrientationCheck asks whether it is Vertical).
 */
package unnamed;

public abstract class ng2 {
    public mw1 d;
}
