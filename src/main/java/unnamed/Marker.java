/*
 * A value the code only checks or compares (a navigator in ArithmeticPredicate kind 15).
 */
package unnamed;

public interface Marker {
}
