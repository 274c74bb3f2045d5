/*
 * Holds process-wide objects created once when the class initialises: a PlainLock, a LazyLock, and
 * a DispatcherHolder built around a ComposeTag of kind 7.
 */
package unnamed;

public abstract class SharedHolders {
    public static final PlainLock plainLock = new PlainLock(PlainInit.INSTANCE);
    public static final LazyLock lazyLock = new LazyLock(LazyInit.MIN);
    public static final DispatcherHolder dispatcher;

    static {
        // The created value is not kept.
        LazyValues.create(LockMode.SYNCHRONIZED, new ComposeTag((byte) 2));
        // Assigned in the static block after the LazyValues.create call, so that call always runs
        // first.
        dispatcher = new DispatcherHolder(new ComposeTag((byte) 7), (byte) 1);
    }
}
