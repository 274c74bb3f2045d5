/*
 * The composer as the app's code sees it: one wrapper around the Compose runtime's composer,
 * which every name the files give the composer extends (UiComposer, ComposerCore,
 * ComposerImpl). Each real method is forwarded as it is, and the files' own names for the same
 * methods (readable ones and the shrinker's letters) map onto them. The fields T/inserting and
 * U/compositeKeyHash mirror getInserting() and getCompositeKeyHashCode(); they are refreshed after
 * every call that moves through the slot table, as the files read them as fields.
 * Get one with wrap(composer); startRestartGroup returns the wrapper itself.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implementing the runtime interface lets a wrapper go wherever the runtime expects a composer.
 * Group, node, provider and movable-content calls delegate first and then call refresh. Calls that
 * only read or record, such as changed, rememberedValue, apply and the source-information markers,
 * skip refresh, so the mirrored fields keep the values from the last call that did refresh.
 */
public class Composer implements androidx.compose.runtime.Composer {
    /** The runtime's composer; never a wrapper. */
    public final androidx.compose.runtime.Composer delegate;
    /** getInserting() as of the last call. */
    public boolean T;
    /**
     * Set from the same read as T in refresh, so after any refresh the two always agree.
     */
    public boolean inserting;
    /** getCompositeKeyHashCode() as of the last call. */
    public long U;
    /**
     * This field, compoundKeyHash and contextHash all hold the same long composite key hash.
     * compoundKeyHash is not the int that getCompoundKeyHash returns.
     */
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long contextHash;

    /**
     * Calling refresh here makes T, inserting and U valid as soon as the wrapper exists, before
     * any group call.
     */
    protected Composer(androidx.compose.runtime.Composer delegate) {
        this.delegate = delegate;
        refresh();
    }

    /** The wrapper for a composer the runtime hands over (or the wrapper itself). */
    public static ComposerImpl wrap(Object composer) {
        // An existing wrapper is refreshed and handed back instead of being wrapped again, so
        // wrappers never nest around each other.
        if (composer instanceof ComposerImpl) {
            ComposerImpl wrapper = (ComposerImpl) composer;
            wrapper.refresh();
            return wrapper;
        }
        // Each raw runtime composer passed in gets a fresh wrapper, so wrapping the same composer
        // twice gives two objects. A non-null argument that is not a runtime composer fails at
        // this cast with ClassCastException.
        return new ComposerImpl((androidx.compose.runtime.Composer) composer);
    }

    /**
     * Each value is read once and copied into every mirror. For example, if getInserting is true
     * and the hash is 42, then T and inserting become true, and U, compositeKeyHash,
     * compoundKeyHash and contextHash all become 42.
     */
    public final void refresh() {
        boolean inserting = delegate.getInserting();
        long hash = delegate.getCompositeKeyHashCode();
        this.T = inserting;
        this.inserting = inserting;
        this.U = hash;
        this.compositeKeyHash = hash;
        this.compoundKeyHash = hash;
        this.contextHash = hash;
    }

    // ---- the files' names -> the runtime's methods ----

    /** shouldExecute with the arguments in the order the files pass them. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /**
     * Swaps the arguments into the runtime's order: Q(3, false) calls shouldExecute(false, 3).
     */
    public final boolean Q(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldRecompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldRun(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /**
     * The method T() is separate from the boolean field T; the method skips to the group's end and
     * refreshes both mirrors.
     */
    public final void T() { skipToGroupEnd(); }
    public final void skipGroup() { skipToGroupEnd(); }
    public final void skipRest() { skipToGroupEnd(); }
    /**
     * On a new slot this returns Composer.Companion.getEmpty() (ComposeMarkers.empty). Callers
     * compare against it, build the value and store it with i0.
     */
    public final Object N() { return rememberedValue(); }
    public final Object nextSlot() { return rememberedValue(); }
    public final void i0(Object value) { updateRememberedValue(value); }
    public final void updateSlot(Object value) { updateRememberedValue(value); }
    /**
     * Uses equality (changed), whereas i below uses changedInstance, which compares by identity.
     */
    public final boolean g(Object value) { return changed(value); }
    public final boolean changedValue(Object value) { return changed(value); }
    public final boolean i(Object value) { return changedInstance(value); }
    /**
     * h, e and d pick the primitive overloads, so the runtime can compare without boxing.
     * changedDouble has no shrunk name.
     */
    public final boolean h(boolean value) { return changed(value); }
    public final boolean changedBoolean(boolean value) { return changed(value); }
    public final boolean changedFlag(boolean value) { return changed(value); }
    public final boolean e(int value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    public final boolean d(float value) { return changed(value); }
    public final boolean changedFloat(float value) { return changed(value); }
    public final boolean changedDouble(double value) { return changed(value); }
    /**
     * Reads a composition local's current value, such as ContentColors.local.
     */
    public final <V> V k(CompositionLocal<V> local) { return consume(local); }
    /**
     * Pair each start with q(false), which ends a replace group.
     */
    public final void Z(int key) { startReplaceGroup(key); }
    public final void startGroup(int key) { startReplaceGroup(key); }
    /** The runtime's private end(isNode): a replace group or a node. */
    public final void q(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    /**
     * Like end and finishRestart, this routes through q. Passing true ends a node; passing false
     * ends a replace group. A restart group is closed by t, not by any of these.
     */
    public final void endGroup(boolean isNode) { q(isNode); }
    public final void end(boolean isNode) { q(isNode); }
    public final void finishRestart(boolean isNode) { q(isNode); }
    /**
     * Inlined layouts start a reusable node here, then call l (createNode) when T is true or l0
     * (useNode) otherwise, and close with q(true).
     */
    public final void c0() { startReusableNode(); }
    public final <N> void l(Function0<? extends N> factory) { createNode(factory); }
    public final void l0() { useNode(); }
    public final void reuseNode() { useNode(); }
    /**
     * Gives the locals in scope at the current position, the map the inlined Layout stores on its
     * node.
     */
    public final CompositionLocalMap m() { return getCurrentCompositionLocalMap(); }
    public final CompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }
    public final CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
    /**
     * Returns this wrapper whenever the runtime returns its own composer, so the caller keeps
     * working through the mirrored fields.
     */
    public final androidx.compose.runtime.Composer a0(int key) { return startRestartGroup(key); }
    /**
     * V, z and r bracket the evaluation of default parameters: startDefaults, getDefaultsInvalid,
     * then endDefaults.
     */
    public final void V() { startDefaults(); }
    public final boolean z() { return getDefaultsInvalid(); }
    public final void r() { endDefaults(); }
    /**
     * The result can be null, so check it before setting a block to recompose with.
     */
    public final ScopeUpdate t() { return endRestartGroup(); }
    public final boolean isSkipping() { return getSkipping(); }

    // ---- androidx.compose.runtime.Composer, forwarded ----

    @Override public Applier<?> getApplier() { return delegate.getApplier(); }
    /**
     * The getters read the delegate directly and do not refresh, so the fields may lag until the
     * next group or node call.
     */
    @Override public boolean getInserting() { return delegate.getInserting(); }
    @Override public boolean getSkipping() { return delegate.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return delegate.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return delegate.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return delegate.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return delegate.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return delegate.getCompositeKeyHashCode(); }
    /**
     * Delegating first and refreshing afterwards makes the mirrors describe the position after the
     * call, not before it.
     */
    @Override public void startReplaceableGroup(int key) { delegate.startReplaceableGroup(key); refresh(); }
    @Override public void endReplaceableGroup() { delegate.endReplaceableGroup(); refresh(); }
    @Override public void startReplaceGroup(int key) { delegate.startReplaceGroup(key); refresh(); }
    @Override public void endReplaceGroup() { delegate.endReplaceGroup(); refresh(); }
    @Override public void startMovableGroup(int key, Object dataKey) { delegate.startMovableGroup(key, dataKey); refresh(); }
    @Override public void endMovableGroup() { delegate.endMovableGroup(); refresh(); }
    @Override public void startDefaults() { delegate.startDefaults(); refresh(); }
    @Override public void endDefaults() { delegate.endDefaults(); refresh(); }
    /**
     * When the runtime returns a composer other than its own, that composer is wrapped, which
     * builds a new wrapper.
     */
    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) {
        androidx.compose.runtime.Composer started = delegate.startRestartGroup(key);
        refresh();
        return started == delegate ? this : wrap(started);
    }
    /** The scope's block may be set later through ScopeUpdate.block; it runs with a wrapped composer. */
    @Override public ScopeUpdate endRestartGroup() {
        // A null scope from the runtime passes through as null rather than as an empty
        // ScopeUpdate.
        ScopeUpdateScope scope = delegate.endRestartGroup();
        refresh();
        return scope == null ? null : new ScopeUpdate(scope);
    }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { delegate.insertMovableContent(value, parameter); refresh(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { delegate.insertMovableContentReferences(references); refresh(); }
    /**
     * Source-information markers do not change inserting or the key hash here, so they leave the
     * mirrors untouched.
     */
    @Override public void sourceInformation(String sourceInformation) { delegate.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { delegate.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { delegate.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { delegate.skipToGroupEnd(); refresh(); }
    @Override public void deactivateToEndGroup(boolean changed) { delegate.deactivateToEndGroup(changed); refresh(); }
    @Override public void skipCurrentGroup() { delegate.skipCurrentGroup(); refresh(); }
    @Override public void startNode() { delegate.startNode(); refresh(); }
    @Override public void startReusableNode() { delegate.startReusableNode(); refresh(); }
    @Override public <N> void createNode(Function0<? extends N> factory) { delegate.createNode(factory); refresh(); }
    @Override public void useNode() { delegate.useNode(); refresh(); }
    @Override public void endNode() { delegate.endNode(); refresh(); }
    @Override public void startReusableGroup(int key, Object dataKey) { delegate.startReusableGroup(key, dataKey); refresh(); }
    @Override public void endReusableGroup() { delegate.endReusableGroup(); refresh(); }
    /**
     * Reuse toggles only change how later nodes are matched, so no refresh follows them.
     */
    @Override public void disableReusing() { delegate.disableReusing(); }
    @Override public void enableReusing() { delegate.enableReusing(); }
    @Override public int getCurrentMarker() { return delegate.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { delegate.endToMarker(marker); refresh(); }
    /**
     * The block goes to the runtime unchanged, so it receives the node and value, never this
     * wrapper.
     */
    @Override public <V, N> void apply(V value, Function2<? super N, ? super V, kotlin.Unit> block) { delegate.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return delegate.joinKey(left, right); }
    /**
     * Slot reads and writes do not refresh, so after N or i0 the fields still hold the values from
     * the last group call.
     */
    @Override public Object rememberedValue() { return delegate.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { delegate.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return delegate.changed(value); }
    @Override public boolean changed(boolean value) { return delegate.changed(value); }
    @Override public boolean changed(char value) { return delegate.changed(value); }
    @Override public boolean changed(byte value) { return delegate.changed(value); }
    @Override public boolean changed(short value) { return delegate.changed(value); }
    @Override public boolean changed(int value) { return delegate.changed(value); }
    @Override public boolean changed(float value) { return delegate.changed(value); }
    @Override public boolean changed(long value) { return delegate.changed(value); }
    @Override public boolean changed(double value) { return delegate.changed(value); }
    @Override public boolean changedInstance(Object value) { return delegate.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { delegate.recordUsed(scope); }
    /**
     * This is the runtime's argument order; the shrunk names above reorder their arguments into
     * it.
     */
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return delegate.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> effect) { delegate.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return delegate.getCurrentCompositionLocalMap(); }
    @Override public <V> V consume(CompositionLocal<V> key) { return delegate.consume(key); }
    /**
     * Providers open and close groups in the slot table, so both ends refresh the mirrors.
     */
    @Override public void startProviders(ProvidedValue<?>[] values) { delegate.startProviders(values); refresh(); }
    @Override public void endProviders() { delegate.endProviders(); refresh(); }
    @Override public void startProvider(ProvidedValue<?> value) { delegate.startProvider(value); refresh(); }
    @Override public void endProvider() { delegate.endProvider(); refresh(); }
    @Override public CompositionData getCompositionData() { return delegate.getCompositionData(); }
    @Override public void collectParameterInformation() { delegate.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> action) { return delegate.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return delegate.buildContext(); }
    /**
     * ComposeHelpers.createCoroutineScope builds its ScopeHolder from this context.
     */
    @Override public CoroutineContext getApplyCoroutineContext() { return delegate.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return delegate.getComposition(); }
    @Override public void disableSourceInformation() { delegate.disableSourceInformation(); }
}
