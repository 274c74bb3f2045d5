/*
 * A type of the copied gesture code: the value both handlers of BoardActionRunner case 4 captured;
 * nothing of it is read.
 */
package unnamed;

public interface rn2 {
}
