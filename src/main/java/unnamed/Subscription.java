/*
 * The subscription an Observer is told about.
 */
package unnamed;

public interface Subscription {
}
