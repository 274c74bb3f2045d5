/*
 * Gathers the Compose screen pieces and lesson-protocol routines of a collaborative whiteboard
 * lesson: composables for comment rows, the mention input, status chips and labeled rows,
 * remember-style helpers that keep animation and effect objects in composer slots, and static
 * routines acting on a WhiteboardState. Incoming events pass through dispatchLessonEvent into the
 * state, while the owner's viewport leaves through scheduleViewportUpdate, broadcastViewportUpdate
 * and buildViewportPayload, and followers apply it with parseViewportState and setViewportZoom.
 * Alongside sit column-major 3x3 matrix math for white-point adaptation of color spaces, view-tree
 * lookups, lazily cached vector icons and a blocking coroutine event loop. Every composable must
 * read its remembered slots in the same order on each pass, because each rememberedValue call
 * consumes the next slot.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import online.rallalia.app.R;

public abstract class LessonComposeUtils {
  /** Modifier.background(color, shape) (a packed colour; the pen width dot of ComposableSlideLambda kind 11). */
  public static Modifier u(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
    return SettingsCalls.backgroundOf(modifier, color, shape);
  }

  public static CachedEntry cachedEntry;
  public static ImageVector cachedIcon;
  /**
   * Null until getArrowBackIcon first runs; afterwards that method returns this instance instead
   * of rebuilding the path.
   */
  public static ImageVector arrowBackIcon;
  /**
   * Null until getCallEndIcon first runs; the built icon is kept here and handed back on later
   * calls.
   */
  public static ImageVector callEndIcon;
  /**
   * Null until getCleaningServicesIcon first runs; holds the built icon for all later calls.
   */
  public static ImageVector cleaningServicesIcon;
  /**
   * One shared zero-length array, so code needing an empty continuation array can reuse it instead
   * of allocating.
   */
  public static final ContinuationHandle[] emptyContinuations = new ContinuationHandle[0];
  public static final ComposableLambda sessionKeyA;
  public static final ComposableLambda sessionKeyB;
  public static final EmptyKey emptyMarker;
  public static final StoreHolder defaultStoreHolder;
  public static final FontInfoHolder defaultLabel;
  public static final FontInfoHolder nullLabel;
  public static final StackTraceElement[] emptyStackTrace;
  public static final VectorDataHolder globalRegistry;
  public static final SemanticsPropertyKey testTagsAsResourceIdKey;
  public static final SemanticsPropertyKey accessibilityClassNameKey;
  public static final SemanticsPropertyKey credentialRequestKey;
  public static final SnapshotTrackerHolder snapshotTracker;
  public static final Object lock;
  public static final SharedMarker sharedMarker;
  public static final ClientTelemetryKey clientTelemetryKey;
  public static final ClientTelemetryKey clientNotificationTelemetryKey;
  /**
   * Holds the client key first and the notification key second, in that fixed order.
   */
  public static final ClientTelemetryKey[] telemetryKeys;

  static {
    // Fields are set in the order written here; telemetryKeys is built last because it reads the
    // two key fields, which would still be null if it came earlier.
    FirstLambdaBody firstBody = new FirstLambdaBody((byte) 0);
    sessionKeyA = new ComposableLambda(127448943, false, firstBody);
    SecondLambdaBody secondBody = new SecondLambdaBody((byte) 0);
    sessionKeyB = new ComposableLambda(1863131183, false, secondBody);
    emptyMarker = new EmptyKey((byte) 13);
    defaultStoreHolder = new StoreHolder();
    LabelSource labelSource = new LabelSource((byte) 21);
    defaultLabel = new FontInfoHolder(labelSource, (byte) 10);
    nullLabel = new FontInfoHolder("NULL", (byte) 19);
    emptyStackTrace = new StackTraceElement[0];
    globalRegistry = new VectorDataHolder();
    // The three semantics keys differ in their name, in a boolean flag that is true only for the
    // class-name key, and in the merge policy each receives.
    testTagsAsResourceIdKey = new SemanticsPropertyKey("TestTagsAsResourceId", false, new SemanticsMergePolicy((byte) 26), null);
    SemanticsMergePolicy classNamePolicy = new SemanticsMergePolicy((byte) 18);
    accessibilityClassNameKey = new SemanticsPropertyKey("AccessibilityClassName", true, classNamePolicy, null);
    credentialRequestKey = new SemanticsPropertyKey("CredentialRequest", false, new SemanticsMergePolicy((byte) 27), null);
    snapshotTracker = new SnapshotTrackerHolder((byte) 10);
    lock = new Object();
    sharedMarker = new SharedMarker((byte) 7);
    clientTelemetryKey = new ClientTelemetryKey("CLIENT_TELEMETRY");
    clientNotificationTelemetryKey = new ClientTelemetryKey("CLIENT_NOTIFICATION_TELEMETRY");
    telemetryKeys = new ClientTelemetryKey[]{clientTelemetryKey, clientNotificationTelemetryKey};
  }

  /**
   * Wraps the composer's coroutine context in a new ScopeHolder on every call, so callers such as
   * MessageRow and LessonPanel keep it in a remembered slot to hold one scope across
   * recompositions.
   */
  public static final CoroutineScope rememberCoroutineScope(Composer query) {
    CoroutineContext context = query.getApplyCoroutineContext();
    return new ScopeHolder(context);
  }

  /**
   * Picks the transition type by reference identity first: the very same spec gets ColorSpecSame
   * with it on both sides, two specs whose model equals the constant also tested in toSrgbColor
   * get ColorSpecRgb with both cast to ColorSpecImpl, and any other pair gets a generic
   * TransitionHolder. Two equal but distinct spec objects therefore never take the first branch.
   */
  public static final TransitionHolder lerpColorSpace(ColorSpecA a, ColorSpecA b) {
    if (a == b) {
      return new ColorSpecSame(a, a, 1);
    }
    if (Icons.areLongsEqual(a.model, 12884901888L) && Icons.areLongsEqual(b.model, 12884901888L)) {
      return new ColorSpecRgb((ColorSpecImpl) a, (ColorSpecImpl) b);
    }
    return new TransitionHolder(a, b, 0);
  }

  /**
   * Keeps one DeferredAnimationState per transitionState in composer slots; bit 2 of defaults set
   * means the caller left name out, so "DeferredAnimation" is used. Two slots are read in a fixed
   * order, the state and then its effect holder, and the holder is rebuilt when the transition
   * changes or the state instance changes.
   */
  public static final DeferredAnimationState rememberDeferredAnimation(AnimatedValue transitionState, AnimationEngine animationEngine, String name, Composer query, int i, int defaults) {
    if ((defaults & 2) != 0) {
      name = "DeferredAnimation";
    }
    boolean changed = query.changed(transitionState);
    Object value = query.rememberedValue();
    Object empty = Composer2.empty;
    if (changed || value == empty) {
      value = new DeferredAnimationState(transitionState, animationEngine, name);
      query.updateRememberedValue(value);
    }
    DeferredAnimationState deferredState = (DeferredAnimationState) value;
    // Uses the non-short-circuit | so both changed checks always run; the composer records each
    // check, and skipping one would shift the slots read after it.
    boolean invalid = query.changed(transitionState) | query.changedInstance(deferredState);
    Object effect = query.rememberedValue();
    if (invalid || effect == empty) {
      effect = new ComposableFunctionHolder(transitionState, deferredState, (byte) 25);
      query.updateRememberedValue(effect);
    }
    disposableEffect(deferredState, (UnaryCallback) effect, query);
    // While the transition is seeking, the animation is re-pointed on every pass to the values for
    // the segment's initial and target states and to the spec chosen for that segment, so seeking
    // drives the deferred value. No pair set yet means nothing is updated.
    if (transitionState.isSeeking()) {
      AnimationPair pair = (AnimationPair) deferredState.data.getValue();
      if (pair != null) {
        AnimatedValue owner = deferredState.transition;
        pair.animation.updateValues(pair.targetValueByState.invoke(owner.getSegment().getInitialState()),
            pair.targetValueByState.invoke(owner.getSegment().getTargetState()),
            (FiniteAnimationSpec) pair.transitionSpec.invoke(owner.getSegment()));
      }
    }
    return deferredState;
  }

  /**
   * Remembers a TransitionState for enterExitState, built from normalEnter and the vector form of
   * normalExit, then feeds the current values through UpdateTransition and keeps a disposable
   * effect holder keyed on both the transition and the state.
   */
  public static final TransitionState rememberTransitionState(AnimatedValue enterExitState, Object normalEnter, Object normalExit, FiniteAnimationSpec exitSuspendFn, AnimationEngine animationEngine, Composer query, int i) {
    boolean changed = query.changed(enterExitState);
    Object value = query.rememberedValue();
    Object empty = Composer2.empty;
    if (changed || value == empty) {
      // The current snapshot and its read observer are captured before the vector is built and
      // handed back to restoreCurrent in finally, so the previous snapshot is reinstated even if
      // toVector or prepare throws.
      Snapshot snapshot = SnapshotTrackerHolder.currentSnapshot();
      Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
      Snapshot previous = SnapshotTrackerHolder.makeCurrent(snapshot);
      try {
        AnimVector vector = (AnimVector) animationEngine.toVector.invoke(normalExit);
        vector.prepare();
        value = new TransitionState(enterExitState, normalEnter, vector, animationEngine);
      } finally {
        SnapshotTrackerHolder.restoreCurrent(snapshot, previous, observer);
      }
      query.updateRememberedValue(value);
    }
    TransitionState transitionState = (TransitionState) value;
    // Runs on every pass, not just when the state is created, so a reused TransitionState still
    // receives the latest normalEnter, normalExit and spec.
    UpdateTransition(enterExitState, transitionState, normalEnter, normalExit, exitSuspendFn, query, 0);
    boolean invalid = query.changed(enterExitState) | query.changed(transitionState);
    Object effect = query.rememberedValue();
    if (invalid || effect == empty) {
      effect = new ComposableFunctionHolder(enterExitState, transitionState, (byte) 22);
      query.updateRememberedValue(effect);
    }
    disposableEffect(transitionState, (UnaryCallback) effect, query);
    return transitionState;
  }

  /**
   * Sends the owner's viewport to followers, throttled: broadcastViewportUpdate does the actual
   * sending and this method decides whether to send now, defer, or skip. force bypasses the 100 ms
   * throttle, as used when follow lock is turned on or a follow request arrives.
   */
  public static final void scheduleViewportUpdate(WhiteboardState wb, boolean force) {
    // Broadcasting is allowed while the current user owns the lesson with followLock on, while a
    // follow request window is still open, or while the board is locked and the user is its owner;
    // it also needs broadcasting not paused and a positive view width.
    if ((isCurrentUserOwner(wb) && wb.getToolOptions().followLock || System.currentTimeMillis() < wb.followRequestUntil || wb.isRecording() && wb.isBoardOwner())
        && !(Boolean) wb.broadcastPaused.getValue() && !(wb.viewWidth <= 0.0F)) {
      long elapsed = System.currentTimeMillis() - wb.lastBroadcastAt;
      // Updates closer than 100 ms apart are coalesced into one delayed job
      if (!force && elapsed <= 100L) {
        // A job already pending absorbs this update, so rapid moves inside the window launch at
        // most one delayed job. Example: last broadcast at 10000 ms and now 10040 ms gives elapsed
        // 40, and a ViewportJob is launched with 40 only if broadcastJob is null.
        if (wb.broadcastJob == null) {
          wb.broadcastJob = Launcher.launch(wb.coroutineScope, null, new ViewportJob(elapsed, wb, null), 3);
          return;
        }
      } else {
        // Forced or more than 100 ms since the last send: any pending delayed job is cancelled and
        // cleared so it does not send again after this one, and the timestamp is stamped before
        // sending, which restarts the window.
        Job p = wb.broadcastJob;
        if (p != null) {
          p.cancel(null);
        }
        wb.broadcastJob = null;
        wb.lastBroadcastAt = System.currentTimeMillis();
        broadcastViewportUpdate(wb);
      }
    }
  }

  /**
   * Walks from view up through its parents, returning the depth of the farthest consecutive-tag
   * match: the first non-null tag found fixes the value, every later ancestor with an equal tag
   * moves the result up, and an ancestor with a different tag stops the walk. Integer.MAX_VALUE
   * means no view carried the tag.
   */
  public static final int findNearestTaggedDepth(View view, int tagId) {
    int depth = 0;
    int result = Integer.MAX_VALUE;
    Object firstTag = null;
    while (view != null) {
      Object tag = view.getTag(tagId);
      if (tag != null) {
        if (firstTag == null) {
          firstTag = tag;
        } else if (!tag.equals(firstTag)) {
          return result;
        }
        result = depth;
      }
      depth++;
      // Parents that are not Views, such as the view root, end the walk, so depth counts only View
      // ancestors.
      ViewParent parent = ViewParentUtils.getParentOf(view);
      if (parent instanceof View) {
        view = (View) parent;
        continue;
      }
      view = null;
    }
    return result;
  }

  /**
   * Finds the view that should act as the root for lifecycle and saved-state lookups. A detached
   * view is returned as is, since its parent chain is not final; otherwise the walk stops at the
   * nearest tagged owner depth or at the first view carrying a composition context.
   */
  public static final View findLifecycleRootView(View view) {
    if (!view.isAttachedToWindow()) {
      return view;
    }
    // Takes the shallower of the two owner-tag depths; when neither tag exists both are
    // Integer.MAX_VALUE and the depth check below never fires.
    int rootViewTagDepth = Math.min(findNearestTaggedDepth(view, R.id.view_tree_lifecycle_owner), findNearestTaggedDepth(view, R.id.view_tree_saved_state_registry_owner));
    View composedView = view;
    int depth = 0;
    View result = composedView;
    View next;
    for (; view != null; view = next) {
      // composedView trails one step behind view here, so when the tagged view's parent is not a
      // ViewGroup its child is returned instead. Example: tags at depths 2 and 3 give 2; at depth
      // 2 the method returns v2 if its parent is a ViewGroup, else v1.
      if (depth == rootViewTagDepth) {
        if (!(view.getParent() instanceof ViewGroup)) {
          return composedView;
        }
        return view;
      }
      // A view holding a live composition context ends the walk early, even below the tagged
      // depth.
      if (getViewCompositionContext(view) != null) {
        return view;
      }
      depth++;
      ViewParent parent = ViewParentUtils.getParentOf(view);
      next = parent instanceof View ? (View) parent : null;
      result = composedView;
      composedView = view;
    }
    // Reached only when the walk runs off the top; result holds the view one step below the last
    // one visited, or the start view when it had no View parent.
    return result;
  }

  /**
   * Always stores the new target, which clears following when targetUserId is null; only a
   * non-null target sends a "follow:start" event carrying targetUserId, and only when an event
   * logger is attached.
   */
  public static final void setFollowTarget(WhiteboardState wb, String targetUserId) {
    wb.followTarget.setValue(targetUserId);
    if (targetUserId != null) {
      LinkedHashMap map = new LinkedHashMap<>();
      JsonElement previous = (JsonElement) StringFormat.putString(targetUserId, map, "targetUserId");
      JsonObject payload = new JsonObject(map);
      EditLog logger = wb.eventListener;
      if (logger != null) {
        logger.send(payload, "follow:start");
      }
    }
  }

  /**
   * Builds the auto-mirrored back arrow once in a 24 by 24 viewport and caches it in arrowBackIcon
   * for every later call.
   */
  public static final ImageVector getArrowBackIcon() {
    ImageVector icon = LessonComposeUtils.arrowBackIcon;
    if (icon != null) {
      return icon;
    }
    IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
    SolidColor fill = ComposeCalls.solidColor(-72057594037927936L);
    PathBuilder paramBuilder = new PathBuilder((byte) 1);
    // The path runs from (20, 11) left to x 7.83, angles up to (12, 4), reaches the tip at (4, 12)
    // with the relative step of -8, 8, goes down to (12, 20), back in to (7.83, 13), right to 20
    // and up 2 to close the shaft.
    paramBuilder.moveTo(20.0F, 11.0F);
    paramBuilder.horizontalLineTo(7.83F);
    paramBuilder.lineToRelative(5.59F, -5.59F);
    paramBuilder.lineTo(12.0F, 4.0F);
    paramBuilder.lineToRelative(-8.0F, 8.0F);
    paramBuilder.lineToRelative(8.0F, 8.0F);
    paramBuilder.lineToRelative(1.41F, -1.41F);
    paramBuilder.lineTo(7.83F, 13.0F);
    paramBuilder.horizontalLineTo(20.0F);
    paramBuilder.verticalLineToRelative(-2.0F);
    paramBuilder.close();
    IconBuilder.addPath(iconBuilder, paramBuilder.nodes, fill);
    return LessonComposeUtils.arrowBackIcon = iconBuilder.build();
  }

  /**
   * Builds the filled call-end handset once in a 24 by 24 viewport and caches it in callEndIcon;
   * pathMovedTo starts the path at (12, 9).
   */
  public static final ImageVector getCallEndIcon() {
    ImageVector icon = callEndIcon;
    if (icon != null) {
      return icon;
    }
    IconBuilder iconBuilder = new IconBuilder("Filled.CallEnd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    SolidColor fill = ComposeCalls.solidColor(-72057594037927936L);
    PathBuilder paramBuilder = StringFormat.pathMovedTo(12.0F, 9.0F);
    paramBuilder.curveToRelative(-1.6F, 0.0F, -3.15F, 0.25F, -4.6F, 0.72F);
    paramBuilder.verticalLineToRelative(3.1F);
    paramBuilder.curveToRelative(0.0F, 0.39F, -0.23F, 0.74F, -0.56F, 0.9F);
    paramBuilder.curveToRelative(-0.98F, 0.49F, -1.87F, 1.12F, -2.66F, 1.85F);
    paramBuilder.curveToRelative(-0.18F, 0.18F, -0.43F, 0.28F, -0.7F, 0.28F);
    paramBuilder.curveToRelative(-0.28F, 0.0F, -0.53F, -0.11F, -0.71F, -0.29F);
    paramBuilder.lineTo(0.29F, 13.08F);
    paramBuilder.curveToRelative(-0.18F, -0.17F, -0.29F, -0.42F, -0.29F, -0.7F);
    paramBuilder.curveToRelative(0.0F, -0.28F, 0.11F, -0.53F, 0.29F, -0.71F);
    paramBuilder.curveTo(3.34F, 8.78F, 7.46F, 7.0F, 12.0F, 7.0F);
    // reflectiveCurveToRelative mirrors the previous curve's second control point, which makes the
    // right half of the handset match the left half drawn by the curveTo just before.
    paramBuilder.reflectiveCurveToRelative(8.66F, 1.78F, 11.71F, 4.67F);
    paramBuilder.curveToRelative(0.18F, 0.18F, 0.29F, 0.43F, 0.29F, 0.71F);
    paramBuilder.curveToRelative(0.0F, 0.28F, -0.11F, 0.53F, -0.29F, 0.71F);
    paramBuilder.lineToRelative(-2.48F, 2.48F);
    paramBuilder.curveToRelative(-0.18F, 0.18F, -0.43F, 0.29F, -0.71F, 0.29F);
    paramBuilder.curveToRelative(-0.27F, 0.0F, -0.52F, -0.11F, -0.7F, -0.28F);
    paramBuilder.curveToRelative(-0.79F, -0.74F, -1.69F, -1.36F, -2.67F, -1.85F);
    paramBuilder.curveToRelative(-0.33F, -0.16F, -0.56F, -0.5F, -0.56F, -0.9F);
    paramBuilder.verticalLineToRelative(-3.1F);
    paramBuilder.curveTo(15.15F, 9.25F, 13.6F, 9.0F, 12.0F, 9.0F);
    paramBuilder.close();
    IconBuilder.addPath(iconBuilder, paramBuilder.nodes, fill);
    return callEndIcon = iconBuilder.build();
  }

  /**
   * Builds the outlined cleaning-services icon once in a 24 by 24 viewport and caches it in
   * cleaningServicesIcon.
   */
  public static final ImageVector getCleaningServicesIcon() {
    ImageVector icon = LessonComposeUtils.cleaningServicesIcon;
    if (icon != null) {
      return icon;
    }
    IconBuilder iconBuilder = new IconBuilder("Outlined.CleaningServices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
    SolidColor fill = ComposeCalls.solidColor(-72057594037927936L);
    PathBuilder paramBuilder = new PathBuilder((byte) 1);
    // Three closed subpaths follow: the outer outline of handle and head, the handle slot from
    // (11, 3) to (13, 11), and the inner head cutout whose reflective curves form the rounded
    // bristle gaps.
    paramBuilder.moveTo(16.0F, 11.0F);
    paramBuilder.horizontalLineToRelative(-1.0F);
    paramBuilder.verticalLineTo(3.0F);
    paramBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
    paramBuilder.horizontalLineToRelative(-2.0F);
    paramBuilder.curveTo(9.9F, 1.0F, 9.0F, 1.9F, 9.0F, 3.0F);
    paramBuilder.verticalLineToRelative(8.0F);
    paramBuilder.horizontalLineTo(8.0F);
    paramBuilder.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
    paramBuilder.verticalLineToRelative(7.0F);
    paramBuilder.horizontalLineToRelative(18.0F);
    paramBuilder.verticalLineToRelative(-7.0F);
    paramBuilder.curveTo(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
    paramBuilder.close();
    paramBuilder.moveTo(11.0F, 3.0F);
    paramBuilder.horizontalLineToRelative(2.0F);
    paramBuilder.verticalLineToRelative(8.0F);
    paramBuilder.horizontalLineToRelative(-2.0F);
    paramBuilder.verticalLineTo(3.0F);
    paramBuilder.close();
    paramBuilder.moveTo(19.0F, 21.0F);
    paramBuilder.horizontalLineToRelative(-2.0F);
    paramBuilder.verticalLineToRelative(-3.0F);
    paramBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
    paramBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
    paramBuilder.verticalLineToRelative(3.0F);
    paramBuilder.horizontalLineToRelative(-2.0F);
    paramBuilder.verticalLineToRelative(-3.0F);
    paramBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
    paramBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
    paramBuilder.verticalLineToRelative(3.0F);
    paramBuilder.horizontalLineTo(9.0F);
    paramBuilder.verticalLineToRelative(-3.0F);
    paramBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
    paramBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
    paramBuilder.verticalLineToRelative(3.0F);
    paramBuilder.horizontalLineTo(5.0F);
    paramBuilder.verticalLineToRelative(-5.0F);
    paramBuilder.curveToRelative(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
    paramBuilder.horizontalLineToRelative(8.0F);
    paramBuilder.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
    paramBuilder.verticalLineTo(21.0F);
    paramBuilder.close();
    IconBuilder.addPath(iconBuilder, paramBuilder.nodes, fill);
    return LessonComposeUtils.cleaningServicesIcon = iconBuilder.build();
  }

  /**
   * The tag under the compose view-context id is expected to be a WeakReference; any other tag
   * type, a missing tag or a cleared reference all yield null.
   */
  public static final CompositionContext getViewCompositionContext(View view) {
    Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
    Reference reference;
    if (tag instanceof WeakReference) {
      reference = (WeakReference) tag;
    } else {
      reference = null;
    }
    if (reference != null) {
      return (CompositionContext) reference.get();
    }
    return null;
  }

  /**
   * True when any entry in the lesson's hands list has the current user id as its first value; an
   * empty list returns false right away.
   */
  public static final boolean isCurrentUserListed(WhiteboardState wb) {
    List hands = wb.getToolOptions().hands;
    if (!hands.isEmpty()) {
      Iterator iterator = hands.iterator();
      while (iterator.hasNext()) {
        if (LayoutHelpers.areEqual(((HandRaise) iterator.next()).first, wb.userId)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True for a signed-in user who is not the teacher of an active lesson where editing is not open
   * to all and the user's id is absent from allowUserIds, i.e. a user who still needs to be
   * granted edit access.
   */
  public static final boolean isUserPendingAccess(WhiteboardState wb) {
    String userId = wb.userId;
    return userId != null && wb.getToolOptions().active && !userId.equals(wb.getToolOptions().teacherId)
        && !wb.getToolOptions().editAllowed && !wb.getToolOptions().allowUserIds.contains(userId);
  }

  /**
   * Returns a new list, in participant order, of everyone except the current user and except
   * participants flagged hidden; the observable list itself is not changed.
   */
  public static final ArrayList getOtherParticipants(WhiteboardState wb) {
    SnapshotStateList participants = wb.participants;
    ArrayList others = new ArrayList<>();
    ListIterator iterator = participants.listIterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      PersonEntry person = (PersonEntry) element;
      if (!person.id.equals(wb.userId) && !person.guest) {
        others.add(element);
      }
    }
    return others;
  }

  /**
   * Appends a FocusModifier after the existing chain, so the focus callback sits outside any
   * modifiers already on it.
   */
  public static final Modifier applyModifier(Modifier modifier, UnaryCallback onFocusChanged) {
    return modifier.then(new FocusModifier(onFocusChanged));
  }

  /**
   * Each bit of defaults marks an omitted argument: bit 2 picks 1.0 for the second ScaleModifier
   * value instead of -1.0, bit 4 replaces scaleX with 1.0, bit 0x20 replaces scaleY with 0.0, bit
   * 0x800 swaps in Icons.defaultShape and bit 0x1000 forces needsUpdate false. The pivot is always
   * the center, 0.5 by 0.5.
   */
  public static Modifier scaleWithPivot(Modifier modifier, float scaleX, float scaleY, Shape alignment, boolean needsUpdate, int defaults) {
    float first = (defaults & 2) != 0 ? 1.0F : -1.0F;
    float second = (defaults & 4) != 0 ? 1.0F : scaleX;
    float third = (defaults & 0x20) != 0 ? 0.0F : scaleY;
    long pivot = PivotOffset.create(0.5F, 0.5F);
    Shape shape = (defaults & 0x800) != 0 ? Icons.defaultShape : alignment;
    boolean update = (defaults & 0x1000) != 0 ? false : needsUpdate;
    ScaleDefaults scaleDefaults = ScaleDefaults.defaults;
    return modifier.then(new ScaleModifier(1.0F, first, second, third, pivot, shape, update, scaleDefaults));
  }

  /**
   * Applies one incoming lesson event to the whiteboard state, chosen by type; unknown types and
   * payloads that fail a case's checks fall through to break and change nothing.
   */
  public static final void dispatchLessonEvent(WhiteboardState wb, String type, JsonElement data) {
    androidx.compose.runtime.MutableState followTarget = wb.followTarget;
    SnapshotStateList playingVideos = wb.playingVideos;
    String userId = wb.userId;
    IntCounterState commentVersion = wb.commentVersion;
    // Switches on the string hash for speed, and every case still calls equals, so a different
    // type that happens to share a hash falls through harmlessly.
    switch (type.hashCode()) {
      case -2080654385: {
        boolean wasFollowingTeacher = false;
        // Whether the user was following the teacher is read before the new options are stored,
        // because afterwards getToolOptions would already reflect the new state.
        if (type.equals("lesson:state")) {
          if (wb.getToolOptions().active && LayoutHelpers.areEqual(wb.getFollowTargetId(), wb.getToolOptions().teacherId)) {
            wasFollowingTeacher = true;
          }
          // Kept so the owner branch below can tell that followLock has just turned on rather than
          // stayed on.
          boolean previousFollowLock = wb.getToolOptions().followLock;
          Boolean activeValue = DataParser.asBoolean(DataParser.child(data, "active"));
          Boolean trueValue = Boolean.TRUE;
          boolean active = LayoutHelpers.areEqual(activeValue, trueValue);
          String teacherIdValue = DataParser.asString(DataParser.child(data, "teacherId"));
          // Missing or non-string fields become "" and missing or non-true booleans become false,
          // so ToolOptions never holds null text.
          String teacherId = teacherIdValue == null ? "" : teacherIdValue;
          String teacherNameValue = DataParser.asString(DataParser.child(data, "teacherName"));
          String teacherName = teacherNameValue == null ? "" : teacherNameValue;
          boolean followLock = LayoutHelpers.areEqual(DataParser.asBoolean(DataParser.child(data, "followLock")), trueValue);
          boolean editAllowed = LayoutHelpers.areEqual(DataParser.asBoolean(DataParser.child(data, "editAllowed")), trueValue);
          JsonArray allowedArray = DataParser.asArray(DataParser.child(data, "allowUserIds"));
          // The shared empty list doubles as the fallback for both allowUserIds and groups when
          // the payload lacks those arrays.
          List groups = EmptyListHolder.instance;
          List allowUserIds;
          if (allowedArray != null) {
            ArrayList ids = new ArrayList<>();
            for (JsonElement item : (List<JsonElement>) allowedArray) {
              String id = DataParser.asString(item);
              if (id != null) {
                ids.add(id);
              }
            }
            allowUserIds = ids;
          } else {
            allowUserIds = groups;
          }
          List hands = ComposeWidgets.toStringList(DataParser.child(data, "hands"));
          JsonArray groupArray = DataParser.asArray(DataParser.child(data, "groups"));
          if (groupArray != null) {
            ArrayList parsedGroups = new ArrayList<>();
            groups = parsedGroups;
            for (JsonElement item : (List<JsonElement>) groupArray) {
              String boardId = DataParser.asString(DataParser.child(item, "boardId"));
              BoardGroup group;
              // Groups without a boardId are dropped; n defaults to 1 when absent, and the double
              // is truncated to int, so 2.9 becomes 2.
              if (boardId != null) {
                group = new BoardGroup((int) DataParser.getDouble(item, "n", 1.0), boardId, ComposeWidgets.toStringList(DataParser.child(item, "members")));
              } else {
                group = null;
              }
              if (group != null) {
                parsedGroups.add(group);
              }
            }
          }
          ToolOptions options = new ToolOptions(active, teacherId, teacherName, followLock, editAllowed, allowUserIds, hands, groups);
          wb.lessonState.setValue(options);
          String target;
          // A non-owner in an active, follow-locked lesson with a known teacher is forced to
          // follow that teacher; otherwise following is cleared only if it had been the teacher,
          // leaving a target the user chose by hand untouched.
          if (wb.getToolOptions().active && !isCurrentUserOwner(wb) && wb.getToolOptions().followLock && wb.getToolOptions().teacherId.length() > 0) {
            target = wb.getToolOptions().teacherId;
            followTarget.setValue(target);
          } else if (wasFollowingTeacher) {
            target = null;
            followTarget.setValue(target);
          }
          // When the owner has just turned follow lock on, followers get the current viewport at
          // once through a forced broadcast instead of waiting for the next move.
          if (isCurrentUserOwner(wb) && wb.getToolOptions().followLock && !previousFollowLock) {
            scheduleViewportUpdate(wb, true);
          }
        }
        break;
      }
      case -1926272275:
        // Applied only when the sender is the current follow target; the extra non-null check
        // matters because two nulls would compare equal when no one is being followed.
        if (type.equals("viewport:broadcast") && LayoutHelpers.areEqual(DataParser.asString(DataParser.child(data, "userId")), wb.getFollowTargetId()) && wb.getFollowTargetId() != null) {
          ViewportRequest viewport = parseViewportState(data);
          setViewportZoom(wb, viewport.zoom, viewport.centerX, viewport.centerY, viewport.offsetX, viewport.offsetY);
          return;
        }
        break;
      case -1551755292:
        // Shows a localized message that the board has no students to split into groups.
        if (type.equals("lesson:groups:error")) {
          wb.showMessage(Res.localize("На доске нет учеников, которых можно разделить на группы."));
          return;
        }
        break;
      case -1214322682:
        // Video control events need an object payload, an objectId already present on the board,
        // and a state of play, pause or seek; anything else is ignored.
        if (type.equals("youtube:control")) {
          JsonObject payload;
          if (data instanceof JsonObject) {
            payload = (JsonObject) data;
          } else {
            payload = null;
          }
          if (payload != null) {
            String objectId = DataParser.asString((JsonElement) payload.get("objectId"));
            if (objectId != null && wb.objectIndexById.get(objectId) != null) {
              String state = DataParser.asString((JsonElement) payload.get("state"));
              if (state != null && ArrayUtils.toSet(new String[]{"play", "pause", "seek"}).contains(state)) {
                double now = System.currentTimeMillis();
                Double at = DataParser.asDouble((JsonElement) payload.get("at"));
                // Converts the sender's timestamp to elapsed seconds, never negative, and 0 when
                // "at" is missing. Example: now 100000, at 97000 and t 10 give elapsed 3.0, so
                // play targets 13.0 while pause or seek target 10.0.
                double elapsed = Math.max(0.0, (now - (at != null ? at.doubleValue() : now)) / 1000.0);
                Double position = DataParser.asDouble((JsonElement) payload.get("t"));
                double basePosition = position != null ? position.doubleValue() : 0.0;
                double offset = state.equals("play") ? elapsed : 0.0;
                HandRaise[] pairs = new HandRaise[2];
                double targetPosition = basePosition + offset;
                JsonPrimitive positionValue = JsonFactory.number(targetPosition);
                pairs[0] = new HandRaise("t", positionValue);
                JsonPrimitive updatedAt = JsonFactory.number(now);
                pairs[1] = new HandRaise("updatedAt", updatedAt);
                LinkedHashMap map = new LinkedHashMap<>(MapUtils.capacity(2));
                MapUtils.putAll(map, pairs);
                // Seek updates position only; play and pause also set "playing", true only for
                // play.
                if (!state.equals("seek")) {
                  map.put("playing", JsonFactory.bool(state.equals("play")));
                }
                wb.mergeObjectData(objectId, map, false);
                // Play registers the video once; pause does not remove it, so a paused video keeps
                // getting its state recorded below.
                if (state.equals("play") && !playingVideos.contains(objectId)) {
                  playingVideos.add(objectId);
                }
                // videoStates is only written for videos that have been played at least once, so a
                // seek on a never-played video only updates the object.
                if (playingVideos.contains(objectId)) {
                  wb.videoCommands.put(objectId, new VideoCommand(state, targetPosition));
                  return;
                }
              }
            }
          }
        }
        break;
      case -1200112748:
        if (type.equals("viewport:show-me")) {
          // Show-me requests from the current user are ignored; others are stored as a pending
          // request with the sender's name, "" if missing, for the UI to act on rather than moving
          // the viewport here.
          String senderId = DataParser.asString(DataParser.child(data, "userId"));
          if (senderId != null && !senderId.equals(userId)) {
            ViewportRequest viewport = parseViewportState(data);
            String nameValue = DataParser.asString(DataParser.child(data, "name"));
            String senderName = nameValue == null ? "" : nameValue;
            float zoom = viewport.zoom;
            Float centerX = viewport.centerX;
            Float centerY = viewport.centerY;
            float offsetX = viewport.offsetX;
            float offsetY = viewport.offsetY;
            ViewportRequest request = new ViewportRequest(senderName, zoom, centerX, centerY, offsetX, offsetY);
            wb.showMeRequest.setValue(request);
            return;
          }
        }
        break;
      case -522394329:
        if (type.equals("rec:state")) {
          // Only an explicit true turns recording state on; a missing or non-boolean field means
          // off.
          boolean active = LayoutHelpers.areEqual(DataParser.asBoolean(DataParser.child(data, "active")), Boolean.TRUE);
          wb.recordingState.setValue(active);
          return;
        }
        break;
      case 42709974:
        if (type.equals("group:state")) {
          JsonObject group = DataParser.asObject(data);
          String mainBoardId;
          GroupInfo info;
          // A payload without mainBoardId clears groupInfo; otherwise n defaults to 1 and
          // teacherName to "".
          if (group != null && (mainBoardId = DataParser.asString((JsonElement) group.get("mainBoardId"))) != null) {
            String teacherName;
            info = new GroupInfo((int) DataParser.getDouble(group, "n", 1.0), mainBoardId,
                (teacherName = DataParser.asString((JsonElement) group.get("teacherName"))) == null ? "" : teacherName);
          } else {
            info = null;
          }
          wb.groupInfo.setValue(info);
          return;
        }
        break;
      case 446044102:
        if (type.equals("follow:request") && StringFormat.fieldEquals(data, "targetUserId", userId)) {
          // Opens a one-hour window (3600000 ms) during which the viewport is broadcast even
          // without follow lock, and sends one forced broadcast right away; requests naming
          // another user are ignored.
          wb.followRequestUntil = System.currentTimeMillis() + 3600000L;
          scheduleViewportUpdate(wb, true);
          return;
        }
        break;
      case 491564185:
        if (type.equals("comment:changed")) {
          // Each change bumps the counter by one, for example 3 to 4, so anything observing
          // commentVersion can react without receiving the comment itself.
          commentVersion.setCount(commentVersion.getCount() + 1);
          return;
        }
        break;
      case 625257061:
        if (type.equals("lesson:goto")) {
          String boardId = DataParser.asString(DataParser.child(data, "boardId"));
          // A jump to the board already open is ignored, so gotoBoard only changes for a different
          // board.
          if (boardId != null && !boardId.equals(wb.boardId)) {
            wb.gotoBoard.setValue(boardId);
            return;
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Inverts a column-major 3x3 matrix by cofactors: c0, c1 and c2 are cofactors of the first
   * column and also the first column of the inverse. Example: diagonal 2, 4, 5 gives det 40,
   * inverse[0] = 20 / 40 = 0.5 and inverse[4] = 10 / 40 = 0.25.
   */
  public static final float[] invertMatrix3x3(float[] m) {
    // Storage is column-major: m[0], m[1], m[2] form the first column, which is why m01 comes from
    // m[3].
    float m00 = m[0];
    float m01 = m[3];
    float m02 = m[6];
    float m10 = m[1];
    float m11 = m[4];
    float m12 = m[7];
    float m20 = m[2];
    float m21 = m[5];
    float m22 = m[8];
    float c0 = m11 * m22 - m12 * m21;
    float c1 = m12 * m20 - m10 * m22;
    float c2 = m10 * m21 - m11 * m20;
    // A zero determinant is not checked; float division then yields infinities or NaN instead of
    // throwing.
    float det = m02 * c2 + (m01 * c1 + m00 * c0);
    // Sized from the input, so the array matches m's length while only its first nine entries are
    // written.
    float[] inverse = new float[m.length];
    inverse[0] = c0 / det;
    inverse[1] = c1 / det;
    inverse[2] = c2 / det;
    inverse[3] = (m02 * m21 - m01 * m22) / det;
    inverse[4] = (m22 * m00 - m02 * m20) / det;
    inverse[5] = (m20 * m01 - m21 * m00) / det;
    inverse[6] = (m01 * m12 - m02 * m11) / det;
    inverse[7] = (m02 * m10 - m12 * m00) / det;
    inverse[8] = (m00 * m11 - m01 * m10) / det;
    return inverse;
  }

  /**
   * True only while the lesson is active and the signed-in user's id equals the teacher id; an
   * inactive lesson means no one counts as owner.
   */
  public static final boolean isCurrentUserOwner(WhiteboardState wb) {
    String userId = wb.userId;
    return wb.getToolOptions().active && userId != null && wb.getToolOptions().teacherId.equals(userId);
  }

  /**
   * Multiplies two column-major 3x3 matrices, a times b; if either array has fewer than nine
   * entries an all-zero matrix comes back instead of an exception.
   */
  public static final float[] multiplyMatrix3x3(float[] a, float[] b) {
    float[] result = new float[9];
    if (a.length >= 9 && b.length >= 9) {
      result[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2];
      result[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2];
      result[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2];
      result[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5];
      result[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5];
      result[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5];
      result[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8];
      result[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8];
      result[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8];
      return result;
    } else {
      return result;
    }
  }

  /**
   * Multiplies the column-major matrix by the vector and writes the result back into vector, so
   * the caller's array is overwritten and also returned. With a too-short argument the vector
   * comes back unchanged.
   */
  public static final float[] transformVector3(float[] matrix, float[] vector) {
    if (matrix.length >= 9 && vector.length >= 3) {
      float x = vector[0];
      float y = vector[1];
      float z = vector[2];
      vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z;
      vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z;
      vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z;
      return vector;
    } else {
      return vector;
    }
  }

  /**
   * Remembers a transition for animator, then either drives it from a SuspendOwner's current and
   * target states through coroutine effects or calls animateTo with the animator's target, and
   * finally keeps a disposable effect keyed on the transition.
   */
  public static final AnimatedValue rememberAnimatedState(AnimatorHolder animator, String name, Composer query, int i) {
    // Java evaluates & before ^, so this is (i & 0xe) ^ 6. Caller bits 0 give 6, above 4, so
    // changed(animator) decides; bits 4 give 2, and bits 2 give 4, so in both cases the check is
    // skipped.
    int changedBits = i & 0xe ^ 6;
    boolean invalid = changedBits > 4 && query.changed(animator);
    Object value = query.rememberedValue();
    Object empty = Composer2.empty;
    if (invalid || value == empty) {
      // The holder is created with the current snapshot saved and reinstated in finally, matching
      // the pattern in rememberTransitionState.
      Snapshot snapshot = SnapshotTrackerHolder.currentSnapshot();
      Function1 observer;
      if (snapshot != null) {
        observer = snapshot.getReadObserver();
      } else {
        observer = null;
      }
      Snapshot previous = SnapshotTrackerHolder.makeCurrent(snapshot);
      AnimatedHolder created;
      try {
        created = new AnimatedHolder(animator, null);
      } finally {
        SnapshotTrackerHolder.restoreCurrent(snapshot, previous, observer);
      }
      query.updateRememberedValue(created);
      value = created;
    }
    AnimatedValue transition = (AnimatedValue) value;
    // The two branches use different replace-group keys, so switching between a SuspendOwner and
    // another animator replaces the group's slots instead of misreading them.
    if (animator instanceof SuspendOwner) {
      query.startReplaceGroup(-1357398105);
      Object scopeValue = query.rememberedValue();
      if (scopeValue == empty) {
        scopeValue = rememberCoroutineScope(query);
        query.updateRememberedValue(scopeValue);
      }
      CoroutineScope scope = (CoroutineScope) scopeValue;
      boolean scopeChanged = query.changedInstance(scope) | (changedBits > 4 && query.changedInstance(animator));
      Object disposer = query.rememberedValue();
      if (scopeChanged || disposer == empty) {
        disposer = new ComposableFunctionHolder(animator, scope, (byte) 23);
        query.updateRememberedValue(disposer);
      }
      // The scope disposer runs keyed on the remembered scope, and the launched task below
      // restarts whenever the owner's current or target state changes.
      disposableEffect(scope, (UnaryCallback) disposer, query);
      SuspendOwner owner = (SuspendOwner) animator;
      Object currentState = owner.currentStateHolder.getValue();
      Object targetState = owner.targetStateHolder.getValue();
      boolean animatorChanged = changedBits > 4 && query.changedInstance(animator);
      Object task = query.rememberedValue();
      if (animatorChanged || task == empty) {
        task = new SeekTransitionTask(animator, null, (byte) 23);
        query.updateRememberedValue(task);
      }
      launchedEffectWithKeys(currentState, targetState, (AnimateFn) task, query);
      query.end(false);
    } else {
      query.startReplaceGroup(-1356407283);
      transition.animateTo(animator.getTargetState(), query, 0);
      query.end(false);
    }
    // The final effect holder is rebuilt only when the transition object itself differs from the
    // last pass.
    boolean changed = query.changed(transition);
    Object effect = query.rememberedValue();
    if (changed || effect == empty) {
      effect = new AnimatedStateEffect(transition, (byte) 8);
      query.updateRememberedValue(effect);
    }
    disposableEffect(transition, (UnaryCallback) effect, query);
    return transition;
  }

  /**
   * Reads a viewport payload into a ViewportState with an empty sender name. zoom defaults to 1.0
   * and is clamped to 0.005..8, so 20 becomes 8; missing vpt entries give offsets 0, and center x
   * or y stays null when absent.
   */
  public static final ViewportRequest parseViewportState(JsonElement data) {
    float zoom = MathUtils.coerceIn((float) DataParser.getDouble(data, "zoom", 1.0), 0.005F, 8.0F);
    JsonArray vpt = DataParser.asArray(DataParser.child(data, "vpt"));
    // Indices 4 and 5 are the translation entries of the six-number vpt array written by
    // buildViewportPayload as scale, 0, 0, scale, translateX, translateY.
    Double vptX = DataParser.asDouble(vpt != null ? (JsonElement) CollectionUtil.getOrNull(4, vpt) : null);
    float offsetX = vptX != null ? (float) vptX.doubleValue() : 0.0F;
    Double vptY = DataParser.asDouble(vpt != null ? (JsonElement) CollectionUtil.getOrNull(5, vpt) : null);
    float offsetY = vptY != null ? (float) vptY.doubleValue() : 0.0F;
    Double centerXValue = DataParser.asDouble(DataParser.child(DataParser.child(data, "center"), "x"));
    Float centerX = centerXValue != null ? Float.valueOf((float) centerXValue.doubleValue()) : null;
    Double centerYValue = DataParser.asDouble(DataParser.child(DataParser.child(data, "center"), "y"));
    Float centerY = centerYValue != null ? Float.valueOf((float) centerYValue.doubleValue()) : null;
    return new ViewportRequest("", zoom, centerX, centerY, offsetX, offsetY);
  }

  /**
   * Shows text in the theme's body style at medium weight, skipping its body when the composer
   * reports text unchanged.
   */
  public static final void SimpleText(String text, Composer query, int i) {
    query.startRestartGroup(-1560820341);
    // Slot bits for text: 4 means changed, 2 unchanged; with bit 0 clear and the value 2 the body
    // is skipped.
    int dirty = i | (query.changed(text) ? 4 : 2);
    if (query.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      TextStyle style = ((AppState) query.consume(ThemeKey.local)).typography.bodyStyle;
      TextKt.text(text, null, 0L, 0L, FontWeights.medium, null, 0L, 0L, 0, false, 0, 0, style, query, dirty & 0xe | 0x180000, 0, 131006);
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scope = query.endRestartGroup();
    if (scope != null) {
      // Stores a block that recomposes this call with the same text and flags when its scope is
      // invalidated.
      scope.block = new SimpleTextUpdate(text, i, (byte) 20);
    }
  }

  /**
   * Runs block as a coroutine on the calling thread and blocks until it finishes, pumping an event
   * loop between parks, then returns its value or throws its failure.
   */
  public static final Object runBlockingEventLoop(CoroutineContext context, AnimateFn block) {
    try {
      Thread thread = Thread.currentThread();
      SharedKeys interceptorKey = SharedKeys.interceptorKey;
      Interceptor interceptor = (Interceptor) context.get(interceptorKey);
      EmptyContext emptyContext = EmptyContext.instance;
      EventLoopHolder eventLoop;
      CoroutineContext newContext;
      // With no interceptor in the caller's context, the thread's event loop is added to the
      // context so the coroutine's work is queued on this thread.
      if (interceptor == null) {
        eventLoop = ThreadLocalEventLoop.getEventLoop();
        newContext = CoroutineCompat.combine(emptyContext, context.plus(eventLoop), true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The default dispatcher is appended only when the combined context still has no
        // interceptor.
        if (newContext != dispatcher && newContext.get(interceptorKey) == null) {
          newContext = newContext.plus(dispatcher);
        }
      } else {
        // The caller's context already has an interceptor, so only an event loop already
        // registered for this thread is used, and it may be null.
        eventLoop = (EventLoopHolder) ThreadLocalEventLoop.threadLocalLoop.get();
        newContext = CoroutineCompat.combine(emptyContext, context, true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        if (newContext != dispatcher && newContext.get(interceptorKey) == null) {
          newContext = newContext.plus(dispatcher);
        }
      }
      BlockingCoroutine coro = new BlockingCoroutine(newContext, thread, eventLoop);
      coro.start(CoroutineStart.DEFAULT, coro, block);
      EventLoopHolder loop = coro.eventLoop;
      if (loop != null) {
        int marker = EventLoopHolder.marker;
        // The loop's use count is raised before pumping and lowered in finally, so it stays
        // balanced even when processing throws.
        loop.incrementUseCount(false);
      }
      try {
        // Run queued events on this thread until the coroutine completes
        while (true) {
          // processNextEvent returns how long to park; without a loop the thread parks with
          // Long.MAX_VALUE until something unparks it.
          long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
          // Completion is checked after processing and before parking, so a finished coroutine
          // exits without one more park.
          if (!(coro.getState() instanceof Incomplete)) {
            break;
          }
          LockSupport.parkNanos(coro, parkNanos);
          // An interrupt cancels the coroutine with InterruptedException; the loop keeps running
          // until that cancellation moves it to a final state.
          if (Thread.interrupted()) {
            coro.cancelWith(new InterruptedException());
          }
        }
      } finally {
        if (loop != null) {
          int marker = EventLoopHolder.marker;
          loop.decrementUseCount(false);
        }
      }
      // A state wrapped as CompletedExceptionally is unwrapped and its cause thrown; any other
      // state is the block's result.
      Object state = CollectionsHelper.unboxState(coro.getState());
      CompletedExceptionally failure;
      if (state instanceof CompletedExceptionally) {
        failure = (CompletedExceptionally) state;
      } else {
        failure = null;
      }
      if (failure != null) {
        throw failure.cause;
      }
      return state;
    } catch (Throwable thrown) {
      // Every throwable, checked ones included, leaves through rethrow unchanged rather than
      // wrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Draws one comment: a header row with author, relative time and an optional delete button,
   * followed by the comment text with member mentions highlighted.
   */
  public static final void MessageRow(Comment msg, WhiteboardState wb, BoardCommentStore store, Composer query, int i) {
    query.startRestartGroup(1203325432);
    // Slot bits per parameter: msg uses 4/2, wb 32/16 and store 256/128. The body is skipped only
    // when the masked value equals 146, that is 2 + 16 + 128, meaning all three unchanged and bit
    // 0 clear.
    int dirty = i | (query.changed(msg) ? 4 : 2) | (query.changedInstance(wb) ? 32 : 16);
    int flags = (query.changed(store) ? 256 : 128) | dirty;
    if (query.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
      Object local = query.rememberedValue();
      Object empty = Composer2.empty;
      if (local == empty) {
        local = rememberCoroutineScope(query);
        query.updateRememberedValue(local);
      }
      CoroutineScope scope = (CoroutineScope) local;
      Modifier fillMaxWidth = ModifierKt.fillMaxWidth;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Icons.topArrangement, SharedKeys.startAlignment, query, 0);
      int compositeKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionLocalMap localMap = query.currentLocalMap();
      Modifier columnModifier = Launcher.materializeModifier(query, fillMaxWidth);
      query.startReusableNode();
      boolean inserting = query.inserting;
      Function0 constructor = NodeFactories.constructor;
      if (inserting) {
        query.createNode(constructor);
      } else {
        query.useNode();
      }
      Function2 setMeasurePolicy = CompositionKeys.setMeasurePolicy;
      ComposeSetter.set(setMeasurePolicy, query, columnPolicy);
      Function2 setLocalMap = CompositionKeys.setLocalMap;
      ComposeSetter.set(setLocalMap, query, localMap);
      Integer keyHash = compositeKeyHashCode;
      Function2 setKeyHash = CompositionKeys.setCompositeKeyHash;
      ComposeSetter.set(setKeyHash, query, keyHash);
      ComposeSetter.reconcile(query);
      Function2 setModifier = CompositionKeys.setModifier;
      ComposeSetter.set(setModifier, query, columnModifier);
      Alignment.Vertical centerVertically = SharedKeys.centerVertically;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Icons.startArrangement, centerVertically, query, 48);
      int rowKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionLocalMap rowLocalMap = query.currentLocalMap();
      Modifier emptyModifier = ZeroContent.instance;
      Modifier rowModifier = Launcher.materializeModifier(query, emptyModifier);
      query.startReusableNode();
      if (query.inserting) {
        query.createNode(constructor);
      } else {
        query.useNode();
      }
      ComposeSetter.set(setMeasurePolicy, query, rowPolicy);
      ComposeSetter.set(setLocalMap, query, rowLocalMap);
      StringFormat.setCompositeKeyHash(rowKeyHashCode, query, setKeyHash, query);
      ComposeSetter.set(setModifier, query, rowModifier);
      TextKt.text(msg.authorName, null, 0L, 0L, FontWeights.medium, null, 0L, 0L, 0, false, 0, 0, ((AppState) query.consume(ThemeKey.local)).typography.titleStyle, query, 1572864, 0,
          131006);
      ComposeSetter.spacer(query, ModifierKt.width(emptyModifier, 8.0F));
      String createdAt = msg.createdAt;
      Object fallback = createdAt;
      Object relative;
      try {
        // createdAt is parsed as UTC "yyyy-MM-dd HH:mm:ss" and shown relative to now with
        // one-minute minimum resolution; a new formatter per call keeps SimpleDateFormat from
        // being shared.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = format.parse(createdAt);
        relative = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), 60000L).toString();
      } catch (Throwable e) {
        relative = new Failure(e);
      }
      // A parse failure falls back to the raw createdAt text; an edited comment gets a localized
      // edited marker after a space.
      String dateLabel = (String) (!(relative instanceof Failure) ? relative : fallback)
          + (msg.edited ? " ".concat(Res.localize("(изменено)")) : "");
      TextStyle captionStyle = ((AppState) query.consume(ThemeKey.local)).typography.captionStyle;
      TextKt.text(dateLabel, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, captionStyle, query, 0, 0, 131068);
      // The delete button appears only for the comment's author or the board owner; both branches
      // open a replace group with different keys so the slots line up either way.
      if (!msg.authorId.equals(wb.userId) && !wb.isBoardOwner()) {
        query.startReplaceGroup(1660547632);
        query.end(false);
      } else {
        query.startReplaceGroup(1577582676);
        // The delete callback is rebuilt when the scope instance changes, when store's bits read
        // 256 or when msg's bits read 4.
        boolean invalid = query.changedInstance(scope) | (flags & 0x380) == 256 | (flags & 0xe) == 4;
        Object onDelete = query.rememberedValue();
        if (invalid || onDelete == empty) {
          onDelete = new DispatchTask(scope, store, msg, (byte) 11);
          query.updateRememberedValue(onDelete);
        }
        IconButtons.iconButton((ActionCallback) onDelete, null, false, null, null, Icons.deleteIcon, query, 1572864, 62);
        query.end(false);
      }
      query.end(true);
      Iterable members = (List) store.members.getValue();
      // Candidates are "@" plus each member name, in member order; the initial capacity falls back
      // to 10 when sizeOrDefault cannot read a size.
      ArrayList mentions = new ArrayList<>(CollectionsHelper.sizeOrDefault(members, 10));
      for (MemberInfo member : (Iterable<MemberInfo>) members) {
        mentions.add("@".concat(member.name));
      }
      query.startReplaceGroup(968606776);
      AnnotatedBuilder builder = new AnnotatedBuilder();
      String text = msg.text;
      query.startReplaceGroup(968609463);
      int position = 0;
      // Highlights every "@name" mention of a known member
      while (position < text.length()) {
        int size = mentions.size();
        String item = null;
        // The first candidate in member order that matches at position wins, with startsWith
        // called with its flag set to false.
        for (int index = 0; index < size; index++) {
          String candidate = (String) mentions.get(index);
          if (StringParser.startsWith(text, candidate, position, false)) {
            item = candidate;
            break;
          }
        }
        StringBuilder out = builder.text;
        if (item != null) {
          query.startReplaceGroup(872861453);
          int styleIndex = builder.pushStyle(ComposeCalls.spanStyle(((AppState) query.consume(ThemeKey.local)).colors.primary, FontWeights.bold));
          try {
            out.append(item);
          } finally {
            builder.pop(styleIndex);
          }
          // Example: text "hi @Bob!" with member Bob appends "h", "i" and " " one character at a
          // time, then "@Bob" as a bold span in the theme's primary color, jumping position by 4,
          // then "!".
          position = item.length() + position;
          query.end(false);
        } else {
          query.startReplaceGroup(873047856);
          query.end(false);
          out.append(text.charAt(position));
          position++;
        }
      }
      query.end(false);
      AnnotatedString annotated = builder.toAnnotatedString();
      query.end(false);
      TextKt.annotatedText(annotated, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, query, 0, 0, 524286);
      query.end(true);
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new MessageRowUpdate(msg, wb, store, i, (byte) 10);
    }
  }

  /**
   * Sends the viewport on up to two channels in one call: "viewport:broadcast" with zoom and
   * center for followers, and "rec:view" with the raw transform and view size while the board is
   * locked for its owner.
   */
  public static final void broadcastViewportUpdate(WhiteboardState wb) {
    Float zero = 0.0F;
    // Same gate as scheduleViewportUpdate except the locked-owner case, which is handled only by
    // the recording payload below.
    if (isCurrentUserOwner(wb) && wb.getToolOptions().followLock || System.currentTimeMillis() < wb.followRequestUntil) {
      JsonObject payload = buildViewportPayload(wb);
      EditLog logger = wb.eventListener;
      if (logger != null) {
        logger.send(payload, "viewport:broadcast");
      }
    }
    if (wb.isRecording() && wb.isBoardOwner()) {
      // Lays out vpt as scale, 0, 0, scale, translateX, translateY, the same six-number form
      // buildViewportPayload writes, with the view width and height added instead of a center.
      Float[] values = new Float[6];
      ViewportState transform = wb.getViewport();
      Map vpt = new LinkedHashMap<>();
      ArrayList list = new ArrayList<>();
      values[0] = transform.scale;
      Float scale = transform.scale;
      Float translateX = transform.offsetX;
      Float translateY = transform.offsetY;
      values[1] = zero;
      values[2] = zero;
      values[3] = scale;
      values[4] = translateX;
      values[5] = translateY;
      Iterator iterator = CollectionsHelper.listOf(values).iterator();
      while (iterator.hasNext()) {
        list.add(JsonFactory.number(Float.valueOf(((Number) iterator.next()).floatValue())));
      }
      vpt.put("vpt", new JsonArray(list));
      vpt.put("w", JsonFactory.number(wb.viewWidth));
      vpt.put("h", JsonFactory.number(wb.viewHeight));
      JsonObject payload = new JsonObject(vpt);
      EditLog logger = wb.eventListener;
      if (logger != null) {
        logger.send(payload, "rec:view");
      }
    }
  }

  /**
   * Shows the lesson panel dialog with its comment tabs and, while store.error is set, a second
   * error dialog; local tab text, exiting flag and window holder live in remembered slots.
   */
  public static final void LessonPanel(WhiteboardState wb, BoardCommentStore store, String currentUserId, ActionCallback onClose, Composer query, int i) {
    query.startRestartGroup(1527427369);
    int dirty = i | (query.changedInstance(wb) ? 4 : 2) | (query.changed(store) ? 32 : 16) | (query.changed(currentUserId) ? 256 : 128);
    // Bits: wb 4/2, store 32/16, currentUserId 256/128; onClose's slot, 1024, comes only from i.
    // The body is skipped when the masked value is 1170 = 2 + 16 + 128 + 1024.
    if (query.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      // Slots are read in fixed order: scope, tab text, window holder, exiting flag, then the
      // effect; adding a remember call between them changes which slot each reads.
      Object value = query.rememberedValue();
      Object empty = Composer2.empty;
      if (value == empty) {
        value = rememberCoroutineScope(query);
        query.updateRememberedValue(value);
      }
      CoroutineScope scope = (CoroutineScope) value;
      Object tabValue = query.rememberedValue();
      if (tabValue == empty) {
        tabValue = SnapshotStateHolder.mutableStateOf("");
        query.updateRememberedValue(tabValue);
      }
      MutableState tabState = (MutableState) tabValue;
      Object widthValue = query.rememberedValue();
      if (widthValue == empty) {
        widthValue = new WindowHolder();
        query.updateRememberedValue(widthValue);
      }
      WindowHolder widthClass = (WindowHolder) widthValue;
      Object exitingValue = query.rememberedValue();
      if (exitingValue == empty) {
        exitingValue = SnapshotStateHolder.mutableStateOf(Boolean.FALSE);
        query.updateRememberedValue(exitingValue);
      }
      MutableState isExiting = (MutableState) exitingValue;
      LazyListState modalState = ModalStates.remember(query);
      int storeBits = dirty & 0x70;
      // storeBits == 32 means store changed and (dirty & 0x380) == 256 means currentUserId
      // changed; either, or a new modal state, rebuilds the effect holder.
      boolean invalid = storeBits == 32 | (dirty & 0x380) == 256 | query.changed(modalState);
      Object effect = query.rememberedValue();
      if (invalid || effect == empty) {
        effect = new LessonPanelEffect(store, currentUserId, modalState, null);
        query.updateRememberedValue(effect);
      }
      launchedEffect((AnimateFn) effect, query, Unit.INSTANCE);
      DialogProperties dsl = new DialogProperties(true, true, false);
      Modifier modifier = LayoutHelpers.padding(ZeroContent.instance, 16.0F);
      ComposeWidgets.alertDialog(onClose, Lambdas.composableLambda(431430113, new DismissButtonContent(onClose, (byte) 10), query), modifier, null,
          Lambdas.composableLambda(-738113187, new TitleContent(isExiting, (byte) 1), query),
          Lambdas.composableLambda(-1030499012, new CommentsContent(modalState, wb, store, scope, onClose, tabState, isExiting, widthClass), query), null, 0L, 0L, 0L, 0L, dsl, query,
          1769910, 3072, 8088);
      // The error dialog is composed only while store.error holds text; the distinct replace-group
      // keys keep slots aligned when it appears or goes away.
      String error = (String) store.error.getValue();
      if (error == null) {
        query.startReplaceGroup(-1586382470);
        query.end(false);
      } else {
        query.startReplaceGroup(-1586382469);
        boolean storeChanged = storeBits == 32;
        Object onDismiss = query.rememberedValue();
        if (storeChanged || onDismiss == empty) {
          onDismiss = new LessonPanelCallback(store, (byte) 0);
          query.updateRememberedValue(onDismiss);
        }
        ComposeWidgets.alertDialog((ActionCallback) onDismiss, Lambdas.composableLambda(1629115763, new ErrorDismissContent(store, (byte) 1), query), null, null, Icons.errorIcon,
            Lambdas.composableLambda(-419267336, new SimpleTextUpdate(error, (byte) 19), query), null, 0L, 0L, 0L, 0L, null, query, 1769520, 0,
            16284);
        query.end(false);
      }
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new LessonPanelUpdate(wb, store, currentUserId, onClose, i, (byte) 9);
    }
  }

  /**
   * Clamps alpha to 0..1 and scales to 0..255: 0.5 gives round(127.5) = 128, -1 gives 0 and 2
   * gives 255. NaN leaves the paint's alpha as it was.
   */
  public static final void setTextAlpha(TextPaint paint, float alpha) {
    if (!Float.isNaN(alpha)) {
      if (alpha < 0.0F) {
        alpha = 0.0F;
      }
      paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
    }
  }

  /**
   * Uses display density and font scale from the context's resources; when FontScales has no
   * converter for that scale, a LinearFontScale of the same scale is used.
   */
  public static final FontDensity createFontDensity(Context context) {
    float fontScale = context.getResources().getConfiguration().fontScale;
    FontScaleConverter converter;
    return new FontDensity(context.getResources().getDisplayMetrics().density, fontScale,
        (converter = FontScales.forScale(fontScale)) == null ? new LinearFontScale(fontScale) : converter);
  }

  /**
   * Builds the full new allow list from the current one, adding or removing targetUserId; the set
   * drops duplicates, so adding an id already present sends an unchanged list. Only a
   * "lesson:update" event is sent; local ToolOptions are not edited here.
   */
  public static final void setUserAllowed(WhiteboardState wb, String targetUserId, boolean allowed) {
    Set allowedIds = CollectionUtil.toMutableSet(wb.getToolOptions().allowUserIds);
    if (allowed) {
      allowedIds.add(targetUserId);
    } else {
      allowedIds.remove(targetUserId);
    }
    Map map = new LinkedHashMap<>();
    ArrayList list = new ArrayList<>();
    Iterator iterator = CollectionUtil.toList(allowedIds).iterator();
    while (iterator.hasNext()) {
      JsonPrimitive id = JsonFactory.string((String) iterator.next());
      list.add(id);
    }
    map.put("allowUserIds", new JsonArray(list));
    JsonObject payload = new JsonObject(map);
    EditLog logger = wb.eventListener;
    if (logger != null) {
      logger.send(payload, "lesson:update");
    }
  }

  /**
   * Keeps a DisposableTask for effect in the next slot, replaced on first composition or when the
   * composer reports key changed.
   */
  public static final void disposableEffect(Object key, UnaryCallback effect, Composer query) {
    boolean changed = query.changed(key);
    Object value = query.rememberedValue();
    if (changed || value == Composer2.empty) {
      value = new DisposableTask(effect);
      query.updateRememberedValue(value);
    }
    DisposableTask task = (DisposableTask) value;
  }

  /**
   * Remembers one AnimatedHolder for the first targetState and animates it toward each new target
   * on later passes; label and defaults are not used in the shown body.
   */
  public static final AnimatedHolder rememberValueTransition(Object targetState, String label, Composer query, int i, int defaults) {
    Object value = query.rememberedValue();
    Object empty = Composer2.empty;
    if (value == empty) {
      value = new AnimatedHolder(new ValueHolder(targetState), null);
      query.updateRememberedValue(value);
    }
    AnimatedHolder transition = (AnimatedHolder) value;
    // Forwards the caller's bits for targetState (i & 8 already lies inside i & 0xe) and fixes the
    // second slot to 0x30.
    transition.animateTo(targetState, query, i & 8 | 0x30 | i & 0xe);
    Object effect = query.rememberedValue();
    if (effect == empty) {
      effect = new AnimatedStateEffect(transition, (byte) 7);
      query.updateRememberedValue(effect);
    }
    disposableEffect(transition, (UnaryCallback) effect, query);
    return transition;
  }

  /**
   * Same as disposableEffect with two keys; both changed checks always run because of the
   * non-short-circuit |, keeping the composer's record of keys complete.
   */
  public static final void disposableEffectWithKeys(Object key1, Object key2, UnaryCallback effect, Composer query) {
    boolean changed = query.changed(key1) | query.changed(key2);
    Object value = query.rememberedValue();
    if (changed || value == Composer2.empty) {
      value = new DisposableTask(effect);
      query.updateRememberedValue(value);
    }
    DisposableTask task = (DisposableTask) value;
  }

  /**
   * Packs the current transform as vpt, the scale as zoom, and the world point under the view's
   * middle as center.
   */
  public static final JsonObject buildViewportPayload(WhiteboardState wb) {
    Float[] values = new Float[6];
    ViewportState transform = wb.getViewport();
    Map map = new LinkedHashMap<>();
    ArrayList list = new ArrayList<>();
    values[0] = transform.scale;
    Float zero = 0.0F;
    float scale = transform.scale;
    Float scaleValue = scale;
    Float translateX = transform.offsetX;
    Float translateY = transform.offsetY;
    values[1] = zero;
    values[2] = zero;
    values[3] = scaleValue;
    values[4] = translateX;
    values[5] = translateY;
    Iterator iterator = CollectionsHelper.listOf(values).iterator();
    while (iterator.hasNext()) {
      list.add(JsonFactory.number(Float.valueOf(((Number) iterator.next()).floatValue())));
    }
    map.put("vpt", new JsonArray(list));
    map.put("zoom", JsonFactory.number(scale));
    Map center = new LinkedHashMap<>();
    // The center is in board coordinates, so setViewportZoom on a follower with a different screen
    // size can put the same board point in its own middle.
    center.put("x", JsonFactory.number(transform.toWorldX(wb.viewWidth / 2.0F)));
    center.put("y", JsonFactory.number(transform.toWorldY(wb.viewHeight / 2.0F)));
    map.put("center", new JsonObject(center));
    return new JsonObject(map);
  }

  /**
   * Keeps a LaunchedTask for block on the composer's coroutine context, replaced on first
   * composition or when key changes.
   */
  public static final void launchedEffect(AnimateFn block, Composer query, Object key) {
    CoroutineContext context = query.getApplyCoroutineContext();
    boolean changed = query.changed(key);
    Object value = query.rememberedValue();
    if (changed || value == Composer2.empty) {
      value = new LaunchedTask(context, block);
      query.updateRememberedValue(value);
    }
    LaunchedTask task = (LaunchedTask) value;
  }

  /**
   * Installs countOrElement into the thread context, runs the two-argument block with a
   * continuation carrying that context, and restores the old thread-context value in finally, even
   * if the block throws.
   */
  public static final Object invokeInContext(CoroutineContext context, Object receiver, Object countOrElement, AnimateFn block, ContinuationHandle continuation) {
    Object oldValue = ThreadContexts.update(context, countOrElement);
    Object result;
    try {
      ContextContinuation frame = new ContextContinuation(continuation, context);
      Lambdas.checkArity(2, block);
      result = block.invoke(receiver, frame);
    } finally {
      ThreadContexts.restore(context, oldValue);
    }
    return result;
  }

  /**
   * Same as launchedEffect with two keys; a change in either replaces the task, and both checks
   * always run.
   */
  public static final void launchedEffectWithKeys(Object key1, Object key2, AnimateFn block, Composer query) {
    CoroutineContext context = query.getApplyCoroutineContext();
    boolean changed = query.changed(key1) | query.changed(key2);
    Object value = query.rememberedValue();
    if (changed || value == Composer2.empty) {
      value = new LaunchedTask(context, block);
      query.updateRememberedValue(value);
    }
    LaunchedTask task = (LaunchedTask) value;
  }

  // Stores the value clamped to [0, 1], or NaN when it lies noticeably outside; returns 1 if stored as a number
  public static final int storeUnitComponent(float value, float[] out, int index) {
    // Example: 1.5 clamps to 1, differs by 0.5 and becomes NaN, returning 0; 1.0000005 clamps to 1
    // within the tolerance, is stored as 1 and returns 1.
    float clamped = 0.0F;
    if (!(value < 0.0F)) {
      clamped = value;
    }
    if (clamped > 1.0F) {
      clamped = 1.0F;
    }
    // Tolerance of 1.05e-06 lets values that are out of range only by float rounding still count
    // as valid.
    if (Math.abs(clamped - value) > 1.05e-06F) {
      clamped = Float.NaN;
    }
    out[index] = clamped;
    return !Float.isNaN(clamped) ? 1 : 0;
  }

  /**
   * Shows a centered column of status chips, 6 apart: group info, the active lesson for
   * non-owners, a follow chip and a recording chip, each only when its condition holds.
   */
  public static final void LessonStatusRow(WhiteboardState wb, Composer query, int i) {
    query.startRestartGroup(-2111051818);
    int dirty = (query.changedInstance(wb) ? 4 : 2) | i;
    if (query.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      Alignment.Horizontal centerHorizontally = SharedKeys.centerHorizontally;
      MeasurePolicy policy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(6.0F), centerHorizontally, query, 54);
      int compositeKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionLocalMap localMap = query.currentLocalMap();
      Modifier modifier = Launcher.materializeModifier(query, ZeroContent.instance);
      query.startReusableNode();
      if (query.inserting) {
        query.createNode(NodeFactories.constructor);
      } else {
        query.useNode();
      }
      ComposeSetter.set(CompositionKeys.setMeasurePolicy, query, policy);
      ComposeSetter.set(CompositionKeys.setLocalMap, query, localMap);
      Integer keyHash = compositeKeyHashCode;
      ComposeSetter.set(CompositionKeys.setCompositeKeyHash, query, keyHash);
      ComposeSetter.reconcile(query);
      ComposeSetter.set(CompositionKeys.setModifier, query, modifier);
      GroupInfo group = (GroupInfo) wb.groupInfo.getValue();
      // Both branches open a group with distinct keys and share the one end call after the if, so
      // slots stay aligned whether group info appears or not.
      if (group == null) {
        query.startReplaceGroup(85193266);
      } else {
        query.startReplaceGroup(85193267);
        StatusChip(Lambdas.composableLambda(1861577338, new ChipLabel(group, (byte) 20), query), query, 6);
      }
      query.end(false);
      // Owners do not get the lesson chip; every other user in an active lesson does.
      if (wb.getToolOptions().active && !isCurrentUserOwner(wb)) {
        query.startReplaceGroup(1249680845);
        StatusChip(Lambdas.composableLambda(576409901, new ComposableSlideLambda(wb, (byte) 16), query), query, 6);
        query.end(false);
      } else {
        query.startReplaceGroup(86262550);
        query.end(false);
      }
      String followTargetId = wb.getFollowTargetId();
      // The follow chip is hidden only for the enforced case, following the teacher of an active
      // follow-locked lesson; a target chosen by the user, or any target when the lock is off,
      // shows it.
      if (followTargetId != null && (!wb.getToolOptions().active || !followTargetId.equals(wb.getToolOptions().teacherId) || !wb.getToolOptions().followLock)) {
        query.startReplaceGroup(1249713336);
        StatusChip(Lambdas.composableLambda(118677476, new FollowChipContent(wb, followTargetId, (byte) 2), query), query, 6);
        query.end(false);
      } else {
        query.startReplaceGroup(86634550);
        query.end(false);
      }
      // A locked board shows the shared recording chip; both branches close through the one end
      // call after the if.
      if (wb.isRecording()) {
        query.startReplaceGroup(1249721729);
        StatusChip(LayoutHelpers.recordingChip, query, 6);
      } else {
        query.startReplaceGroup(86780374);
      }
      query.end(false);
      query.end(true);
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new ComposableSlideLambda(wb, i, (byte) 17);
    }
  }

  /**
   * Shows the comments dialog, with comments loaded by a launched effect into a remembered list,
   * plus a remembered counter starting at 2 and a loading flag, all passed into the dialog
   * content.
   */
  public static final void CommentsDialog(WhiteboardState wb, UnaryCallback onMention, ActionCallback onClose, Composer query, int i) {
    query.startRestartGroup(189819038);
    int dirty = i | (query.changedInstance(wb) ? 4 : 2) | (query.changedInstance(onMention) ? 32 : 16);
    if (query.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      Object value = query.rememberedValue();
      Object empty = Composer2.empty;
      if (value == empty) {
        value = SnapshotStateHolder.mutableStateOf(EmptyListHolder.instance);
        query.updateRememberedValue(value);
      }
      MutableState comments = (MutableState) value;
      Context context = (Context) query.consume(AndroidLocals.context);
      Boolean locked = wb.isRecording();
      // wb's bits reading 4 or a changed wb instance rebuild the loader effect holder.
      boolean invalid = (dirty & 0xe) == 4 || query.changedInstance(wb);
      Object effect = query.rememberedValue();
      if (invalid || effect == empty) {
        effect = new LessonPanelEffect(wb, comments, null, (byte) 2);
        query.updateRememberedValue(effect);
      }
      // Keyed on the board's locked flag, so locking or unlocking replaces the loading task.
      launchedEffect((AnimateFn) effect, query, locked);
      Object counterValue = query.rememberedValue();
      if (counterValue == empty) {
        counterValue = new IntCounterState(2);
        query.updateRememberedValue(counterValue);
      }
      IntCounterState counter = (IntCounterState) counterValue;
      Object loadingValue = query.rememberedValue();
      if (loadingValue == empty) {
        loadingValue = SnapshotStateHolder.mutableStateOf(Boolean.FALSE);
        query.updateRememberedValue(loadingValue);
      }
      MutableState loading = (MutableState) loadingValue;
      ComposeWidgets.alertDialog(onClose, Lambdas.composableLambda(-1163483418, new DismissButtonContent(onClose, (byte) 11), query), null, null, LayoutHelpers.commentsIcon,
          Lambdas.composableLambda(1006895339, new CommentsDialogContent(wb, onClose, comments, context, counter, loading, onMention), query), null, 0L, 0L, 0L, 0L, null, query,
          1769526, 0, 16284);
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new MessageRowUpdate(wb, onMention, onClose, i, (byte) 15);
    }
  }

  public static final void CommentInput(String placeholder, String value, UnaryCallback onValueChange, List members, ActionCallback onSend, Composer query, int i) {
    Function2 setModifier = CompositionKeys.setModifier;
    Function2 setKeyHash = CompositionKeys.setCompositeKeyHash;
    Function2 setLocalMap = CompositionKeys.setLocalMap;
    Function2 setMeasurePolicy = CompositionKeys.setMeasurePolicy;
    query.startRestartGroup(-603795159);
    int dirty = (query.changed(placeholder) ? 4 : 2) | i | (query.changed(value) ? 32 : 16);
    // onValueChange is checked only when the caller left its bits, 0x180, empty; members uses
    // 2048/1024 and onSend 16384/8192. All five parameters unchanged plus bit 0 clear gives 9362
    // and the body is skipped.
    int flags = ((i & 0x180) == 0 ? dirty | (query.changedInstance(onValueChange) ? 256 : 128) : dirty) | (query.changed(members) ? 2048 : 1024)
        | (query.changedInstance(onSend) ? 16384 : 8192);
    if (query.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
      // An "@" followed by up to 30 characters at the end of the text starts a mention
      Pattern pattern = Pattern.compile("(^|\\s)@([^\\s@]{0,30})$");
      Matcher matcher = pattern.matcher(value);
      // Example: "hi @an" matches with group 2 "an"; a bare "hi @" gives "", while "a@b" does not
      // match because the "@" needs a start or whitespace before it.
      RegexMatchResult match = Res.findMatch(matcher, 0, value);
      String prefix;
      if (match != null) {
        prefix = (String) ((GroupValueList) match.getMatches()).get(2);
      } else {
        prefix = null;
      }
      List suggestions;
      if (prefix == null) {
        suggestions = EmptyListHolder.instance;
      } else {
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
          Object element = iterator.next();
          MemberInfo member = (MemberInfo) element;
          // An empty prefix keeps every member; otherwise a member stays only when its name
          // contains the prefix, checked with TextChecks.contains and its flag set to true.
          if (prefix.length() != 0 && !TextChecks.contains(member.name, prefix, true)) {
            continue;
          }
          filtered.add(element);
        }
        // At most six suggestions are shown, in member order.
        suggestions = CollectionUtil.take(6, filtered);
      }
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4.0F), SharedKeys.startAlignment, query, 6);
      int compositeKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionLocalMap localMap = query.currentLocalMap();
      Modifier emptyModifier = ZeroContent.instance;
      Modifier columnModifier = Launcher.materializeModifier(query, emptyModifier);
      query.startReusableNode();
      boolean inserting = query.inserting;
      Function0 constructor = NodeFactories.constructor;
      if (inserting) {
        query.createNode(constructor);
      } else {
        query.useNode();
      }
      ComposeSetter.set(setMeasurePolicy, query, columnPolicy);
      ComposeSetter.set(setLocalMap, query, localMap);
      StringFormat.setCompositeKeyHash(compositeKeyHashCode, query, setKeyHash, query);
      ComposeSetter.set(setModifier, query, columnModifier);
      if (!suggestions.isEmpty()) {
        query.startReplaceGroup(1686569446);
        Modifier scrollModifier = LayoutHelpers.horizontalScroll(LayoutHelpers.rememberScrollState(query));
        MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(6.0F), SharedKeys.topAlignment, query, 6);
        int chipsKeyHashCode = Long.hashCode(query.compoundKeyHash);
        CompositionLocalMap chipsLocalMap = query.currentLocalMap();
        Modifier chipsModifier = Launcher.materializeModifier(query, scrollModifier);
        query.startReusableNode();
        if (query.inserting) {
          query.createNode(constructor);
        } else {
          query.useNode();
        }
        ComposeSetter.set(setMeasurePolicy, query, chipsPolicy);
        ComposeSetter.set(setLocalMap, query, chipsLocalMap);
        StringFormat.setCompositeKeyHash(chipsKeyHashCode, query, setKeyHash, query);
        ComposeSetter.set(setModifier, query, chipsModifier);
        query.startReplaceGroup(-153025347);
        for (MemberInfo member : (List<MemberInfo>) suggestions) {
          // Each chip's pick callback is rebuilt when onValueChange (256) or value (32) changed,
          // or when that member changed.
          boolean invalid = (flags & 0x380) == 256 | (flags & 0x70) == 32 | query.changed(member);
          Object onPick = query.rememberedValue();
          if (invalid || onPick == Composer2.empty) {
            onPick = new DispatchTask(onValueChange, value, member, (byte) 12);
            query.updateRememberedValue(onPick);
          }
          Chips.suggestionChip((ActionCallback) onPick, Lambdas.composableLambda(-875031682, new ChipLabel(member, (byte) 11), query), null, false, null, null, null, null,
              null, null, null, query, 48, 8188);
        }
        query.end(false);
        query.end(true);
        query.end(false);
      } else {
        query.startReplaceGroup(744340303);
        query.end(false);
      }
      Alignment.Vertical centerVertically = SharedKeys.centerVertically;
      MeasurePolicy inputPolicy = RowKt.rowMeasurePolicy(Icons.startArrangement, centerVertically, query, 48);
      int inputKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionLocalMap inputLocalMap = query.currentLocalMap();
      Modifier inputModifier = Launcher.materializeModifier(query, emptyModifier);
      query.startReusableNode();
      if (query.inserting) {
        query.createNode(constructor);
      } else {
        query.useNode();
      }
      ComposeSetter.set(setMeasurePolicy, query, inputPolicy);
      ComposeSetter.set(setLocalMap, query, inputLocalMap);
      StringFormat.setCompositeKeyHash(inputKeyHashCode, query, setKeyHash, query);
      ComposeSetter.set(setModifier, query, inputModifier);
      Modifier fieldModifier = ModifierKt.minHeight(new WeightModifier(1.0F, true), 48.0F, 2);
      ComposableLambda placeholderContent = Lambdas.composableLambda(914413302, new SimpleTextUpdate(placeholder, (byte) 18), query);
      // Shifting by 3 moves value's bits (32/16) and onValueChange's bits (256/128) into the first
      // two slots the text field expects.
      int shifted = flags >> 3;
      ComposeWidgets.textField(value, onValueChange, fieldModifier, false, null, null, placeholderContent, null, null, null, false, null, null, null, false, 5, 0, null, null,
          query, shifted & 0xe | 0xc00000 | shifted & 0x70, 100663296, 8126328);
      // The send button is enabled only for non-blank text; flags >> 12 & 0xe moves onSend's bits
      // into the button's first slot.
      IconButtons.iconButton(onSend, null, !TextChecks.isBlank(value), null, null, Icons.sendIcon, query, flags >> 12 & 0xe | 0x180000, 58);
      query.end(true);
      query.end(true);
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new CommentInputUpdate(placeholder, value, onValueChange, members, onSend, i);
    }
  }

  /**
   * Lays out a full-width row: the label takes the remaining width, then a 4-unit spacer and the
   * trailing content.
   */
  public static final void LabeledRow(String label, ComposableLambda trailing, Composer query, int i) {
    query.startRestartGroup(-2063986101);
    int dirty = i | (query.changed(label) ? 4 : 2);
    // trailing's slot, 16, comes only from i, so the row is skipped only when the caller marks
    // trailing unchanged and label is unchanged.
    if (query.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Modifier fillMaxWidth = ModifierKt.fillMaxWidth;
      Alignment.Vertical centerVertically = SharedKeys.centerVertically;
      MeasurePolicy policy = RowKt.rowMeasurePolicy(Icons.startArrangement, centerVertically, query, 48);
      int compositeKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionLocalMap localMap = query.currentLocalMap();
      Modifier modifier = Launcher.materializeModifier(query, fillMaxWidth);
      query.startReusableNode();
      if (query.inserting) {
        query.createNode(NodeFactories.constructor);
      } else {
        query.useNode();
      }
      ComposeSetter.set(CompositionKeys.setMeasurePolicy, query, policy);
      ComposeSetter.set(CompositionKeys.setLocalMap, query, localMap);
      Integer keyHash = compositeKeyHashCode;
      ComposeSetter.set(CompositionKeys.setCompositeKeyHash, query, keyHash);
      ComposeSetter.reconcile(query);
      ComposeSetter.set(CompositionKeys.setModifier, query, modifier);
      TextKt.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, query, dirty & 0xe, 0, 262140);
      ComposeSetter.spacer(query, ModifierKt.width(ZeroContent.instance, 4.0F));
      trailing.invoke(query, 6);
      query.end(true);
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new LabeledRowUpdate((byte) 18, i, label, trailing);
    }
  }

  /**
   * Wraps content in a pill-shaped row: the theme surface color at 0.95 alpha, 50 percent rounded
   * corners, padding of 12 and 4, and 8 units between children.
   */
  public static final void StatusChip(ComposableLambda content, Composer query, int i) {
    query.startRestartGroup(-1173414046);
    if (query.shouldExecute(i & 1, (i & 3) != 2)) {
      long background = ColorUtils.withAlpha(0.95F, ((AppState) query.consume(ThemeKey.local)).colors.surface);
      Shape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
      Modifier modifier = LayoutHelpers.paddingHv(withBackground(ZeroContent.instance, background, shape), 12.0F, 4.0F);
      Alignment.Vertical centerVertically = SharedKeys.centerVertically;
      MeasurePolicy policy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8.0F), centerVertically, query, 54);
      int compositeKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionLocalMap localMap = query.currentLocalMap();
      Modifier materialized = Launcher.materializeModifier(query, modifier);
      query.startReusableNode();
      if (query.inserting) {
        query.createNode(NodeFactories.constructor);
      } else {
        query.useNode();
      }
      ComposeSetter.set(CompositionKeys.setMeasurePolicy, query, policy);
      ComposeSetter.set(CompositionKeys.setLocalMap, query, localMap);
      Integer keyHash = compositeKeyHashCode;
      ComposeSetter.set(CompositionKeys.setCompositeKeyHash, query, keyHash);
      ComposeSetter.reconcile(query);
      ComposeSetter.set(CompositionKeys.setModifier, query, materialized);
      content.invoke(query, 6);
      query.end(true);
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new StatusChipUpdate(content, i, (byte) 4);
    }
  }

  /**
   * Pushes a side-effect operation onto the composer's change stack and attaches effect as that
   * operation's first object argument, so it must follow the push.
   */
  public static final void recordSideEffect(ActionCallback effect, Composer query) {
    query.recordSideEffect((Function0) effect);
  }

  /**
   * Remembers a SubcomposeState with the default measure policy and composes content through
   * SubcomposeLayout with an empty modifier.
   */
  public static final void LayoutContainer(Modifier modifier, AnimateFn content, Composer query, int i) {
    query.startRestartGroup(-1298353104);
    int dirty = i | 6 | (query.changedInstance(content) ? 32 : 16);
    if (query.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Object value = query.rememberedValue();
      if (value == Composer2.empty) {
        value = new SubcomposeState(SharedKeys.defaultMeasurePolicy);
        query.updateRememberedValue(value);
      }
      SubcomposeState state = (SubcomposeState) value;
      Modifier emptyModifier = ZeroContent.instance;
      // Shifting by 3 and masking with 0x3f0 maps this call's fixed 6 to 48 in SubcomposeLayout's
      // modifier slot and content's 32/16 to 256/128; state's slot stays 0, so SubcomposeLayout
      // checks the state itself.
      SubcomposeLayout(state, emptyModifier, content, query, dirty << 3 & 0x3f0);
      modifier = emptyModifier;
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new ContainerUpdate(modifier, content, i, (byte) 1);
    }
  }

  /**
   * Emits one layout node whose state, composition context, content, locals, modifier and key hash
   * are set in order, and, after a pass that was not skipped, queues a ForceRecompose side effect
   * for that state.
   */
  public static final void SubcomposeLayout(SubcomposeState state, Modifier modifier, AnimateFn content, Composer query, int i) {
    query.startRestartGroup(-511989831);
    int dirty;
    // Each parameter's changed check runs only when the caller left its slot empty; otherwise the
    // caller's bits are trusted.
    if ((i & 6) == 0) {
      dirty = (query.changedInstance(state) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 0x30) == 0) {
      dirty |= query.changed(modifier) ? 32 : 16;
    }
    if ((i & 0x180) == 0) {
      dirty |= query.changedInstance(content) ? 256 : 128;
    }
    if (query.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      int compositeKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionContext compositionContext = CollectionsHelper.currentCompositionContext(query);
      Modifier materialized = Launcher.materializeModifier(query, modifier);
      CompositionLocalMap localMap = query.currentLocalMap();
      query.startReusableNode();
      if (query.inserting) {
        query.createNode(NodeFactories.constructor);
      } else {
        query.useNode();
      }
      ComposeSetter.set(state.stateSetter, query, state);
      ComposeSetter.set(state.contextSetter, query, compositionContext);
      ComposeSetter.set(state.contentSetter, query, content);
      ComposeSetter.set(CompositionKeys.setLocalMap, query, localMap);
      ComposeSetter.reconcile(query);
      ComposeSetter.set(CompositionKeys.setModifier, query, materialized);
      Integer keyHash = compositeKeyHashCode;
      ComposeSetter.set(CompositionKeys.setCompositeKeyHash, query, keyHash);
      query.end(true);
      // The side effect is queued only when the composer is not skipping, and its holder is
      // rebuilt only when the state instance changes.
      if (!query.isSkipping()) {
        query.startReplaceGroup(-1259245908);
        boolean invalid = query.changedInstance(state);
        Object value = query.rememberedValue();
        if (invalid || value == Composer2.empty) {
          value = new ForceRecompose(state, (byte) 19);
          query.updateRememberedValue(value);
        }
        recordSideEffect((ActionCallback) value, query);
        query.end(false);
      } else {
        query.startReplaceGroup(-1259187287);
        query.end(false);
      }
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new SubcomposeLayoutUpdate(state, modifier, content, i, (byte) 12);
    }
  }

  /**
   * Lays out a full-width row with the label taking the free width and a toggle after it.
   */
  public static final void SwitchRow(String label, boolean checked, UnaryCallback onCheckedChange, Composer query, int i) {
    query.startRestartGroup(-1821786014);
    int dirty = i | (query.changed(label) ? 4 : 2) | (query.changedFlag(checked) ? 32 : 16) | (query.changedInstance(onCheckedChange) ? 256 : 128);
    if (query.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      Modifier fillMaxWidth = ModifierKt.fillMaxWidth;
      Alignment.Vertical centerVertically = SharedKeys.centerVertically;
      MeasurePolicy policy = RowKt.rowMeasurePolicy(Icons.startArrangement, centerVertically, query, 48);
      int compositeKeyHashCode = Long.hashCode(query.compoundKeyHash);
      CompositionLocalMap localMap = query.currentLocalMap();
      Modifier modifier = Launcher.materializeModifier(query, fillMaxWidth);
      query.startReusableNode();
      if (query.inserting) {
        query.createNode(NodeFactories.constructor);
      } else {
        query.useNode();
      }
      ComposeSetter.set(CompositionKeys.setMeasurePolicy, query, policy);
      ComposeSetter.set(CompositionKeys.setLocalMap, query, localMap);
      Integer keyHash = compositeKeyHashCode;
      ComposeSetter.set(CompositionKeys.setCompositeKeyHash, query, keyHash);
      ComposeSetter.reconcile(query);
      ComposeSetter.set(CompositionKeys.setModifier, query, modifier);
      TextKt.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, query, dirty & 0xe, 0, 262140);
      // Shifting by 3 puts checked's bits (32/16) and onCheckedChange's bits (256/128) into the
      // toggle's first two slots.
      Switches.toggle(checked, onCheckedChange, null, false, null, query, dirty >> 3 & 0x7e, 124);
      query.end(true);
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new SwitchRowUpdate(label, checked, onCheckedChange, i);
    }
  }

  /**
   * Pushes new values into state each pass: while seeking both initial and target are replaced,
   * otherwise only the target and spec.
   */
  public static final void UpdateTransition(AnimatedValue transition, TransitionState state, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec, Composer query, int i) {
    query.startRestartGroup(867041821);
    int dirty = (query.changed(transition) ? 4 : 2) | i | (query.changed(state) ? 32 : 16) | (query.changed(initialValue) ? 256 : 128) | (query.changed(targetValue) ? 2048 : 1024)
        | (query.changed(animationSpec) ? 16384 : 8192);
    if (query.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
      if (transition.isSeeking()) {
        state.updateInitialAndTarget(initialValue, targetValue, animationSpec);
      } else {
        state.updateTarget(targetValue, animationSpec, null, null);
      }
    } else {
      query.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = query.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new UpdateTransitionArgs(transition, state, initialValue, targetValue, animationSpec, i, (byte) 11);
    }
  }

  // Adapts an RGB color space to the reference white point when its own white point differs
  public static ColorSpecA toSrgbColor(ColorSpecA color) {
    // The reference white is LayoutHelpers.d50WhitePoint; only specs whose model equals the
    // constant also checked in lerpColorSpace are considered.
    ColorSpaceRef referenceWhite = LayoutHelpers.d50WhitePoint;
    if (Icons.areLongsEqual(color.model, 12884901888L)) {
      ColorSpecImpl rgb = (ColorSpecImpl) color;
      ColorSpaceRef whitePoint = rgb.whitePoint;
      if (!isNearlyEqual(whitePoint, referenceWhite)) {
        float[] referenceXyz = referenceWhite.toXyz();
        // The new transform first applies the space's own matrix and then the Bradford adaptation
        // from its white point to the reference; name, primaries, transfer functions and range are
        // carried over.
        float[] transform = multiplyMatrix3x3(adaptColorMatrix(Adaptations.bradford.transform, whitePoint.toXyz(), referenceXyz), rgb.transform);
        return new ColorSpecImpl(rgb.name, rgb.primaries, referenceWhite, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParameters, -1);
      }
    }
    return color;
  }

  /**
   * Sets the transform from a remote viewport with applyingRemoteViewport true for exactly the
   * duration of setTransform; finally lowers it even if setTransform throws.
   */
  public static final void setViewportZoom(WhiteboardState wb, float zoom, Float vptx, Float vpty, float vX, float vY) {
    wb.applyingRemoteViewport = true;
    try {
      // With a center, the board point is placed at the view's middle: zoom 2, view 1000 by 600
      // and center (100, 50) give translation 500 - 200 = 300 and 300 - 100 = 200. Without both
      // center values the raw offsets are used.
      wb.setViewport(vptx != null && vpty != null
          ? new ViewportState(zoom, wb.viewWidth / 2.0F - vptx.floatValue() * zoom, wb.viewHeight / 2.0F - vpty.floatValue() * zoom)
          : new ViewportState(zoom, vX, vY));
    } finally {
      wb.applyingRemoteViewport = false;
    }
  }

  /**
   * Appends a BackgroundModifier with the given color and shape after the existing chain.
   */
  public static final Modifier withBackground(Modifier modifier, long color, Shape shape) {
    return modifier.then(new BackgroundModifier(color, shape));
  }

  /**
   * Returns the adaptation matrix M⁻¹ · diag(s) · M, where M is matrix and s holds the
   * per-component ratios of the two white points after conversion by M. Equal white points give
   * all ratios 1 and a result close to identity.
   */
  public static final float[] adaptColorMatrix(float[] matrix, float[] fromWhitePoint, float[] toWhitePoint) {
    // Both white-point arrays are overwritten in place with their converted values before the
    // ratios are taken.
    transformVector3(matrix, fromWhitePoint);
    transformVector3(matrix, toWhitePoint);
    // A zero component in the source white after conversion makes that ratio infinite or NaN.
    float[] scale = new float[]{toWhitePoint[0] / fromWhitePoint[0], toWhitePoint[1] / fromWhitePoint[1], toWhitePoint[2] / fromWhitePoint[2]};
    float[] inverse = invertMatrix3x3(matrix);
    float[] scaled = new float[9];
    scaled[0] = scale[0] * matrix[0];
    scaled[1] = scale[1] * matrix[1];
    scaled[2] = scale[2] * matrix[2];
    scaled[3] = scale[0] * matrix[3];
    scaled[4] = scale[1] * matrix[4];
    scaled[5] = scale[2] * matrix[5];
    scaled[6] = scale[0] * matrix[6];
    scaled[7] = scale[1] * matrix[7];
    scaled[8] = scale[2] * matrix[8];
    // The inverse taken of the unscaled matrix maps the scaled values back, so applying the result
    // to the source white yields the destination white.
    return multiplyMatrix3x3(inverse, scaled);
  }

  /**
   * Two white points count as equal when they are the same object or when both x and y differ by
   * less than 0.001.
   */
  public static final boolean isNearlyEqual(ColorSpaceRef first, ColorSpaceRef other) {
    if (first == other) {
      return true;
    }
    return Math.abs(first.x - other.x) < 0.001F && Math.abs(first.y - other.y) < 0.001F;
  }

  public void setNext(WaiterNode node, WaiterNode val) {
    node.next = val;
  }

  public void setOwnerThread(WaiterNode node, Thread val) {
    node.thread = val;
  }

  /**
   * All three compare-and-set helpers lock the queue's monitor, so they exclude each other on the
   * same queue; this one marks the sentinel as removed only when it is still the same reference as
   * expect.
   */
  public boolean compareAndSetSentinel(WaiterQueue queue, SentinelValue expect) {
    SentinelValue removed = SentinelValue.removed;
    synchronized (queue) {
      if (queue.sentinel != expect) {
        return false;
      }
      queue.sentinel = removed;
    }
    return true;
  }

  /**
   * Writes update only when the current value is the same reference as expect; equal but distinct
   * objects fail and return false.
   */
  public boolean compareAndSetResult(WaiterQueue queue, Object expect, Object update) {
    synchronized (queue) {
      if (queue.value != expect) {
        return false;
      }
      queue.value = update;
    }
    return true;
  }

  /**
   * Swaps the waiter head only when it is still the node given as expect; a false return tells the
   * caller another change came first.
   */
  public boolean compareAndSetWaiter(WaiterQueue queue, WaiterNode expect, WaiterNode update) {
    synchronized (queue) {
      if (queue.waiters != expect) {
        return false;
      }
      queue.waiters = update;
    }
    return true;
  }

  /**
   * Throws the given throwable unchanged through an unchecked generic cast, so checked exceptions
   * pass without being declared; the declared return type only lets callers write "throw
   * rethrow(...)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
