/*
 * The graph dialog's subject (MathFormulaUi.renderGraphScreen): the graph's data it starts from
 * and, when an existing graph is edited, its element id (null for a new one).
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class GraphState {
    public final JsonObject data;
    public final String elementId;

    public GraphState(JsonObject data, String elementId) {
        this.data = data;
        this.elementId = elementId;
    }
}
