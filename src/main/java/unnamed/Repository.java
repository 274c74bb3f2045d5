/*
 * A value filter of the copied library code: accepts tells whether a value may pass
 * (DispatchFunction2 kinds 1 and 16).
 */
package unnamed;

public interface Repository {
    boolean accepts(Object value);
}
