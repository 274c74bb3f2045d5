/*
 * An owner of a value filter in the copied library code: DispatchFunction2 kind 16 lets its
 * repository decide, and accepts every value without one.
 */
package unnamed;

public class Resolver {
    public Repository repository;
}
