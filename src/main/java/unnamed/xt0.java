/*
 * A reference to a named function (kotlin's FunctionReferenceImpl) under the copied code's shrunk
 * name: arity, owner class, name, JVM signature and flags, as the compiler passes them
 * (MinIntFunction is the reference to min(II)I). It keeps them itself: the real class implements
 * the raw Function, which can't be joined with mt0's Function2<Object, Object, Object>.
 */
package unnamed;

public abstract class xt0 {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public xt0(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
