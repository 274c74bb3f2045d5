/*
 * A type of the copied gesture code: the fourth value the gesture block of BoardActionRunner case
 * 5 captured; nothing of it is read.
 */
package unnamed;

public interface f42 {
}
