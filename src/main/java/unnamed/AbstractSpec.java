/*
 * Empty abstract base for coroutine context elements that adds no members.
 */
package unnamed;

public abstract class AbstractSpec implements CoroutineContextElement {
}
