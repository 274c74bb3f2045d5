/*
 * The view that hosts the Android views embedded in a Compose layout: it maps each layout node
 * that embeds a view to the view group holding it. findHolderByNodeId (NodeUtilsKt) looks a holder
 * up by the node's semantics id.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.layout.LayoutInfo;

import java.util.Map;

public interface LayoutHolderHost {
    Map<LayoutInfo, ViewGroup> getLayoutNodeToHolder();
}
