/*
 * A receiver of values in the copied library code (DispatchFunction2 kind 13 emits each one to
 * it).
 */
package unnamed;

public interface Emitter {
    void emit(Object value);
}
