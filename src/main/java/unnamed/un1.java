/*
 * A type of the copied gesture code: the value the onPress handler of BoardActionRunner case 4
 * captured; nothing of it is read.
 */
package unnamed;

public interface un1 {
}
