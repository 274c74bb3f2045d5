/*
 * Captures every argument of one composeContent call so the call can be repeated later with a new
 * UiComposer, as a two-argument callback. invoke ignores its second argument, recomputes the two
 * flag words through RuntimeHelpers.updateChangedFlags, and passes all other stored values in
 * their original order. The stored fields are never modified, so repeated invocations receive
 * identical inputs apart from the composer. sizeHint and depthHint are stored as shorts, so the
 * constructor keeps only their low 16 bits.
 */
package unnamed;

import androidx.compose.ui.window.DialogProperties;

public final class RecomposeCall implements SuspendFunction2 {
    public final ActionCallback owner;
    public final ContentLambda content;
    public final ModifierChain composer;
    public final ContentLambda parentContext;
    public final SuspendFunction2 lambdaBody;
    public final ContentLambda applier;
    public final ShapeStyle slotTable;
    public final long key;
    public final long changed;
    public final long changedFlags;
    public final long defaultFlags;
    public final DialogProperties scopeTracker;
    public final int flags;
    public final short sizeHint;
    public final short depthHint;

    public RecomposeCall(
            final ActionCallback owner,
            final ContentLambda content,
            final ModifierChain composer,
            final ContentLambda parentContext,
            final SuspendFunction2 lambdaBody,
            final ContentLambda applier,
            final ShapeStyle slotTable,
            final long key,
            final long changed,
            final long changedFlags,
            final long defaultFlags,
            final DialogProperties scopeTracker,
            final int flags,
            final int sizeHint,
            final int depthHint) {
        this.owner = owner;
        this.content = content;
        this.composer = composer;
        this.parentContext = parentContext;
        this.lambdaBody = lambdaBody;
        this.applier = applier;
        this.slotTable = slotTable;
        this.key = key;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.scopeTracker = scopeTracker;
        this.flags = flags;
        // The narrowing casts truncate: 65537 becomes 1, and 40000 wraps to -25536.
        this.sizeHint = (short) sizeHint;
        this.depthHint = (short) depthHint;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        UiComposer uiComposer = (UiComposer) o;
        // Bit 0 is forced on before the update, whatever the stored flags hold; the field itself
        // keeps its original value.
        int changedBits = RuntimeHelpers.updateChangedFlags(this.flags | 0x1);
        // The short is widened back to an int with its sign kept, so a wrapped negative hint is
        // passed on negative.
        int sizeBits = RuntimeHelpers.updateChangedFlags(this.sizeHint);
        CommentParser.composeContent(
                this.owner,
                this.content,
                this.composer,
                this.parentContext,
                this.lambdaBody,
                this.applier,
                this.slotTable,
                this.key,
                this.changed,
                this.changedFlags,
                this.defaultFlags,
                this.scopeTracker,
                uiComposer,
                changedBits,
                sizeBits,
                this.depthHint);
        return UnitValue.INSTANCE;
    }
}
