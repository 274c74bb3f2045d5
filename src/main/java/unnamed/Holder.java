/*
 * The shared object the copied StartupHook reads to have it initialized (Holder.INSTANCE).
 */
package unnamed;

public class Holder {
    public static final Holder INSTANCE = new Holder();
}
