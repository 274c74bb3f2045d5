/*
 * kotlin's Lambda base (a function object with an arity) under the name the copied BaseConstants
 * extends; a subclass's super(n) gives the arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class BaseNode extends Lambda<Object> {
    public BaseNode() {
        super(0);
    }

    public BaseNode(int arity) {
        super(arity);
    }
}
