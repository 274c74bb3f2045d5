/*
 * A mutable box for one value (Kotlin's Ref.ObjectRef under the name and field the code uses): a
 * callback stores its result in value and the caller reads it after the call.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;
}
