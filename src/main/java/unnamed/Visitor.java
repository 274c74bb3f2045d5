/*
 * An encoder step of the copied Firebase transport code: visit is handed the value and the
 * encoding context (ErrorThrowingSink is the one that refuses every value).
 */
package unnamed;

public interface Visitor {
    void visit(Object value, Object context);
}
