/*
 * The receiver of a semantics block in the copied library code (the library's
 * SemanticsPropertyReceiver): set gives a semantics property its value.
 */
package unnamed;

public interface ActionSink {
    void set(Object key, Object value);
}
