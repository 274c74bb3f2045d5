/*
 * Bundles many small callbacks into one class: the byte kind chosen at construction picks which
 * branch apply runs, and each branch casts its argument to the type it expects. The branches
 * compute popup vertical placement candidates, format spans, unwrap contexts, look up navigation
 * graphs, request updates on layout tree nodes, list text-processing activities and fill a
 * keyframe spec. Node branches return UnitValue.INSTANCE as a done marker, and lookups return the
 * found value or null. An argument of the wrong type for the kind fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.collection.MutableIntList;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import kotlinx.coroutines.Job;

public final class ActionDispatcher2 implements Function {
    /**
     * Fixed per instance. Values 0 to 28 select a case, and any other value falls through to the
     * keyframe branch.
     */
    public final byte kind;

    public ActionDispatcher2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object none = null;
        int i = 0;
        UnitValue done = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    PlacementRequest request = (PlacementRequest) obj;
                    // The anchor center and the window size are packed longs, and the lower 32
                    // bits are read here as the vertical value. For a window height of 1000 and an
                    // anchor center at 300, 300 < 500 selects the upper-half edge.
                    int anchorY = (int) (request.anchorBounds.getCenter() & 0xffffffffL);
                    long windowSize = request.windowSize;
                    // The window edge to fall back on depends on which half of the window holds the anchor.
                    PositionProvider edge = anchorY < (int) (windowSize & 0xffffffffL) / 2
                            ? VerticalAlignments.UPPER_HALF_EDGE : VerticalAlignments.LOWER_HALF_EDGE;
                    // The order is fixed: preferred, two fallbacks, then the edge chosen above.
                    // One position is computed per entry, so the result holds four values in this
                    // order.
                    List candidates = CollectionHelpers.listOf(new PositionProvider[]{
                            VerticalAlignments.PREFERRED, VerticalAlignments.FIRST_FALLBACK,
                            VerticalAlignments.SECOND_FALLBACK, edge});
                    IntBounds anchorBounds = request.anchorBounds;
                    // Only the lower 32 bits of popupSize are used as the popup height.
                    int popupHeight = (int) (request.popupSize & 0xffffffffL);
                    MutableIntList positions = new MutableIntList(candidates.size());
                    int size = candidates.size();
                    for (; i < size; i++) {
                        positions.add(((PositionProvider) candidates.get(i)).calculatePosition(anchorBounds, windowSize, popupHeight));
                    }
                    return positions;
                }
            case 1:
                {
                    Span span = (Span) obj;
                    // Renders a half-open range; start 2 and end 5 give [2, 5).
                    return StringConcat.join("[", span.start, ", ", span.end, ")");
                }
            case 2:
                {
                    Node node = (Node) obj;
                    // Cases 2 and 3 build the same icon content from the node and differ only in
                    // the wrapper type they return.
                    return new ElementWrapper(ExtraIcons.build(node));
                }
            case 3:
                {
                    Node node = (Node) obj;
                    return new ElementHolder(ExtraIcons.build(node));
                }
            case 4:
                {
                    Context context = (Context) obj;
                    // Unwraps a single level only. A Context that is not a ContextWrapper yields
                    // null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : none;
                }
            case 5:
                {
                    NavDestination destination = (NavDestination) obj;
                    NavigationGraph graph = destination.parent;
                    // The graph is returned only when its registry id equals this destination's
                    // node id, and otherwise the result is null. Case 6 repeats exactly the same
                    // check.
                    return graph != null && graph.registry.startId == destination.id ? graph : none;
                }
            case 6:
                {
                    NavDestination destination = (NavDestination) obj;
                    NavigationGraph graph = destination.parent;
                    return graph != null && graph.registry.startId == destination.id ? graph : none;
                }
            case 7:
                {
                    NavDestination destination = (NavDestination) obj;
                    return destination.id;
                }
            case 8:
                {
                    NavDestination destination = (NavDestination) obj;
                    return destination.parent;
                }
            case 9:
                {
                    NavDestination destination = (NavDestination) obj;
                    if (destination instanceof NavigationGraph) {
                        NodeRegistry registry = ((NavigationGraph) destination).registry;
                        // Destinations that are not graphs yield null. For a graph, the entry
                        // stored under the registry's own id is looked up.
                        none = registry.findById(registry.startId);
                    }
                    return none;
                }
            case 10:
                {
                    NavDestination destination = ((ScreenState) ((State) obj).getValue()).destination;
                    NavDestination root = destination;
                    for (Iterator iterator = NavSequences.hierarchy(root).iterator(); iterator.hasNext();) {
                        iterator.next();
                    }
                    return null;
                }
            case 11:
                return ((ScreenState) obj).entryId;
            case 12:
                {
                    // A missing task is skipped, so this branch does nothing when no job was
                    // started.
                    Job task = ((JobHolder) obj).task;
                    if (task != null) {
                        task.cancel((CancellationException) null);
                    }
                    return done;
                }
            case 13:
                {
                    NodeModifier modifier = (NodeModifier) obj;
                    TreeNode node = modifier.node;
                    try {
                        // The layer update runs only for an attached modifier. Any error it throws
                        // is passed to the node's reportError.
                        if (modifier.isAttached()) {
                            modifier.updateLayer(true);
                        }
                        return done;
                    } catch (Throwable e) {
                        node.reportError(e);
                        throw null;
                    }
                }
            case 14:
                {
                    NodeLayer layer = ((NodeModifier) obj).layer;
                    // Without a layer there is nothing to invalidate.
                    if (layer != null) {
                        ((NodeLayerImpl) layer).invalidate();
                    }
                    return done;
                }
            case 15:
                return done;
            case 16:
                {
                    UpdatableModifier modifier = (UpdatableModifier) obj;
                    // The update request goes only to attached modifiers.
                    if (modifier.isAttached()) {
                        modifier.target.requestUpdate();
                    }
                    return done;
                }
            case 17:
                {
                    CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) obj;
                    LocalKey contextKey = AndroidLocals.LOCAL_CONTEXT;
                    Context context = (Context) BoolUtils.readLocal(scope, contextKey);
                    Density density = (Density) BoolUtils.readLocal(scope, DensityLocals.LOCAL_DENSITY);
                    ViewStoreScope storeScope = (ViewStoreScope) BoolUtils.readLocal(scope, ViewStoreLocals.LOCAL_VIEW_STORE);
                    // A LayoutContext is built only when the scope provides a view store scope.
                    // Otherwise this branch returns null.
                    return storeScope != null ? new LayoutContext(context, density, storeScope.store) : none;
                }
            case 18:
                // Returns a Boolean that is true when the node is detached.
                return !((AttachableNode) obj).isAttached();
            case 19:
                {
                    TreeNode node = (TreeNode) obj;
                    // Cases 19 to 25 act only on nodes that have an owner, so detached nodes are
                    // ignored. Case 19 requests a remeasure, 20 a relayout, 21 a redraw, 22 and 23
                    // measure invalidation, and 24 and 25 placement invalidation.
                    if (node.hasOwner()) {
                        TreeNode.requestRemeasure(node, false, 7);
                    }
                    return done;
                }
            case 20:
                {
                    TreeNode node = (TreeNode) obj;
                    if (node.hasOwner()) {
                        TreeNode.requestRelayout(node, false, 7);
                    }
                    return done;
                }
            case 21:
                {
                    TreeNode node = (TreeNode) obj;
                    if (node.hasOwner()) {
                        node.invalidateDraw();
                    }
                    return done;
                }
            case 22:
                {
                    TreeNode node = (TreeNode) obj;
                    if (node.hasOwner()) {
                        node.invalidateMeasure(false);
                    }
                    return done;
                }
            case 23:
                {
                    TreeNode node = (TreeNode) obj;
                    if (node.hasOwner()) {
                        node.invalidateMeasure(false);
                    }
                    return done;
                }
            case 24:
                {
                    TreeNode node = (TreeNode) obj;
                    if (node.hasOwner()) {
                        node.invalidatePlacement(false);
                    }
                    return done;
                }
            case 25:
                {
                    TreeNode node = (TreeNode) obj;
                    if (node.hasOwner()) {
                        node.invalidatePlacement(false);
                    }
                    return done;
                }
            case 26:
                return done;
            case 27:
                {
                    HostView view = (HostView) obj;
                    // Refreshes only while the view is attached to a window.
                    if (view.isAttachedToWindow()) {
                        view.refresh();
                    }
                    return done;
                }
            case 28:
                {
                    Context context = (Context) obj;
                    // Lists activities that handle the PROCESS_TEXT action for plain text.
                    List<ResolveInfo> activities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    ArrayList result = new ArrayList<>(activities.size());
                    int size = activities.size();
                    for (; i < size; i++) {
                        ResolveInfo info = activities.get(i);
                        // Activities of other apps are only offered if exported and permitted.
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        result.add(info);
                    }
                    return result;
                }
            default:
                {
                    KeyframesSpec.KeyframesSpecConfig spec = (KeyframesSpec.KeyframesSpecConfig) obj;
                    // Builds a 6000 ms spec that steps through 90, 180, 270 and 360. Each value is
                    // held between two keyframes for 1200 ms, with 300 ms moves between values;
                    // for example, 90 holds from 300 to 1500 ms and 180 from 1800 to 3000 ms. Only
                    // the first keyframe gets the cubic easing.
                    spec.setDurationMillis(6000);
                    Float quarter = 90.0F;
                    spec.with(spec.at(quarter, 300), new CubicBezierEasing(0.05F, 0.7F, 0.1F, 1.0F));
                    spec.at(quarter, 1500);
                    Float half = 180.0F;
                    spec.at(half, 1800);
                    spec.at(half, 3000);
                    Float threeQuarters = 270.0F;
                    spec.at(threeQuarters, 3300);
                    spec.at(threeQuarters, 4500);
                    Float full = 360.0F;
                    spec.at(full, 4800);
                    spec.at(full, 6000);
                    return done;
                }
        }
    }
}
