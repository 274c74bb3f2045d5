/*
 * The context an ActionHandler handles a Session in (an unidentified library's callback; nothing
 * else reads it).
 */
package unnamed;

public interface HandlerContext {
}
