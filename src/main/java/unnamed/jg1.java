/*
 * A type of the copied gesture code: the third value the gesture block of BoardActionRunner case 5
 * captured; nothing of it is read.
 */
package unnamed;

public interface jg1 {
}
