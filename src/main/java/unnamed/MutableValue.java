/*
 * A settable value as CoroutineBody's kind 15 writes AppNav.lastLoaded; only that kind reads it.
 */
package unnamed;

public interface MutableValue {
    void setValue(Object value);
}
