/*
 * An execution context of the copied coroutine code (kotlin's CoroutineContext): a set of
 * elements by key.
 */
package unnamed;

public interface ExecContext {
    /** The element with this key, or null. */
    Object get(Object key);

    /** This context without the element with this key. */
    ExecContext minus(Object key);

    /** This context with element added, replacing one with the same key. */
    ExecContext plus(ExecContextElement element);
}
