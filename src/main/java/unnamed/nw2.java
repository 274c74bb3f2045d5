/*
 * A type of the copied gesture code: the second value the gesture block of BoardActionRunner case
 * 5 captured; nothing of it is read.
 */
package unnamed;

public interface nw2 {
}
