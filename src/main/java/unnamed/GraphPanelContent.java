/*
 * The graph dialog's body (MathFormulaUi.renderGraphScreen): MathDialogs.graphBody with the
 * function list, the bounds' error, the rebuilt data for the preview and the editable states.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.serialization.json.JsonObject;

/**
 * Holds the graph dialog body's arguments: the snapshot list of functions, the bounds' error, the
 * rebuilt data for the preview, and the four bound states with the grid state. f passes them
 * unchanged to MathDialogs.graphBody.
 */
public final class GraphPanelContent implements mt0 {
    public final SnapshotStateList functions;
    /**
     * error and graphData are plain values taken at construction. A new error text or newly
     * rebuilt data reaches graphBody only through a new GraphPanelContent.
     */
    public final String error;
    public final JsonObject graphData;
    public final to1 xMinState;
    public final to1 xMaxState;
    public final to1 yMinState;
    public final to1 yMaxState;
    public final to1 gridState;
    public final byte kind;

    public GraphPanelContent(SnapshotStateList functions, String error, JsonObject graphData, to1 xMinState, to1 xMaxState,
            to1 yMinState, to1 yMaxState, to1 gridState, byte kind) {
        this.functions = functions;
        this.error = error;
        this.graphData = graphData;
        this.xMinState = xMinState;
        this.xMaxState = xMaxState;
        this.yMinState = yMinState;
        this.yMaxState = yMaxState;
        this.gridState = gridState;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposerCore c = (ComposerCore) composer;
        int flags = (Integer) changed;
        // Q is given bit 0 of changed and whether its low two bits are not 2 (2 gives false). On
        // false, graphBody is not called and T runs.
        if (c.Q(flags & 1, (flags & 3) != 2)) {
            // The to1 states are passed as holders, not their current values, and 0 goes as
            // graphBody's changed flags.
            MathDialogs.graphBody(functions, error, graphData, xMinState, xMaxState, yMinState, yMaxState, gridState, c, 0);
        } else {
            c.T();
        }
        return Unit.INSTANCE;
    }
}
