/*
 * A function object that gives a value (the copied BaseConstants implements it).
 */
package unnamed;

public interface HolderLookup {
}
