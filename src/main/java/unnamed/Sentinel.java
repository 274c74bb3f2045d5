/*
 * Alignment values under the name some files read them by: verticalAlignment is a row's
 * children at the top (Alignment.Top, a row's default).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class Sentinel {
    /** A row's default vertical alignment, the top (SizeDefaults' shared policy). */
    public static final Alignment.Vertical DEFAULT_ALIGNMENT = Alignment.Companion.getTop();

    /** The one value EventBus stores for every registered listener. */
    public static final Sentinel INSTANCE = new Sentinel();

    public static final Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();

    private Sentinel() {
    }

    /** The selection adjustment a tap in a text field places the cursor with (DispatchFunction2 kind 18). */
    public static final Object TAP_SELECTION = new Object();

    /** The end of PersistentLinkedSet's links (kotlinx.collections.immutable's EndOfChain). */
    public static final Object NONE = androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain.INSTANCE;

    /** The alignments SizeModifiers' shared wrap-content modifiers are built with. */
    public static final HorizontalAlignment horizontalCenter = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalAlignment horizontalStart = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final VerticalAlignment verticalCenter = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment verticalTop = new VerticalAlignment(Alignment.Companion.getTop());
    public static final PlaneAlignment center = new PlaneAlignment(Alignment.Companion.getCenter());
    public static final PlaneAlignment topStart = new PlaneAlignment(Alignment.Companion.getTopStart());
}
