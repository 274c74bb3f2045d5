/*
 * A call of a named function in a formula (a key of ExpressionParser.functionTable) with its
 * argument nodes, in order.
 */
package unnamed;

import java.util.List;

public final class FunctionCallNode implements Expression {
    public final String name;
    public final List arguments;

    public FunctionCallNode(String name, List arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
