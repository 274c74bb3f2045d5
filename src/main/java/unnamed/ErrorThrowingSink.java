/*
 * Shared Visitor whose visit always throws the error StringFormat.error builds from the first
 * argument. Loading the class registers "clientMetrics".
 */
package unnamed;

public final class ErrorThrowingSink implements Visitor {
    public static final ErrorThrowingSink INSTANCE = new ErrorThrowingSink();

    static {
        MetricsRegistry.register("clientMetrics");
    }

    @Override // unnamed.Visitor
    public final void visit(Object obj, Object obj2) {
        throw StringFormat.error(obj);
    }
}
