/*
 * The graph dialog's confirm button (MathFormulaUi.renderGraphScreen): MathDialogs.graphConfirm
 * with the rebuilt graph data and whether it can be saved.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

/**
 * Holds the graph dialog's confirm arguments (the callback, the rebuilt data, whether it can be
 * saved, and the GraphState the dialog started from) for MathDialogs.graphConfirm.
 */
public final class GraphScreenContent implements mt0 {
    public final it0 onConfirm;
    public final JsonObject graphData;
    /**
     * This is fixed when the object is built. A later edit that changes whether the graph can be
     * saved is seen only through a new instance.
     */
    public final boolean canSave;
    public final GraphState graph;

    public GraphScreenContent(it0 onConfirm, JsonObject graphData, boolean canSave, GraphState graph) {
        this.onConfirm = onConfirm;
        this.graphData = graphData;
        this.canSave = canSave;
        this.graph = graph;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposerCore c = (ComposerCore) composer;
        int flags = (Integer) changed;
        // The gate is bit 0 of changed together with whether its low two bits differ from 2. When
        // Q answers false, graphConfirm is skipped and T is called.
        if (c.Q(flags & 1, (flags & 3) != 2)) {
            MathDialogs.graphConfirm(onConfirm, graphData, canSave, graph, c, 0);
        } else {
            c.T();
        }
        return Unit.INSTANCE;
    }
}
