/*
 * One of the shared spring specs of AnimationDefaults (fastSpring) in the copied Compose code: a
 * holder told apart by its kind (9 there).
 */
package unnamed;

public final class Factory3 {
    public final byte kind;

    public Factory3(byte kind) {
        this.kind = kind;
    }
}
