/*
 * Holds two shared instances, fastSpring and slowSpring, each built once with mode 9.
 */
package unnamed;

public final class AnimationDefaults {
    public static final Factory3 fastSpring = new Factory3((byte) 9);
    public static final ProfileInstallHelper slowSpring = new ProfileInstallHelper((byte) 9);
}
