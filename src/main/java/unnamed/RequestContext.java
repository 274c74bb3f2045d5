/*
 * The request context of the copied Firebase transport code (ExternalRequestContext is the one
 * it builds).
 */
package unnamed;

public abstract class RequestContext {
}
