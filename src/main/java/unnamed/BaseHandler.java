/*
 * The base of the code's function-reference classes (BoardEventHandler, LocalToScreenHandler):
 * Kotlin's FunctionReferenceImpl under the name the code gives it. The constructors take the
 * arity, the bound receiver (read back through the inherited receiver field), the owner class, the
 * function's name and JVM signature, and the flags, as Kotlin's compiler passes them.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class BaseHandler extends FunctionReferenceImpl {
    public BaseHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public BaseHandler(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
