package unnamed;

/**
 * Single-method callback that handles a Session in a HandlerContext and returns a result.
 */
public interface ActionHandler {
    Object handle(Session session, HandlerContext handlerContext);
}
