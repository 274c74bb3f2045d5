/*
 * Coroutine body that pans the whiteboard so the value in offsetState does not exceed a limit
 * derived from totalSize, insetSize and 24 converted to pixels by the resolver. invoke builds a
 * fresh copy through create and runs its invokeSuspend directly; the body itself never suspends.
 */
package unnamed;

import java.util.Set;

public final class ScrollToEndAction extends SuspendLambda implements SuspendFunction2 {
    public final int totalSize;
    public final int insetSize;
    public final FontFamilyResolver resolver;
    public final WhiteboardState whiteboardState;
    public final MutableState offsetState;

    public ScrollToEndAction(int totalSize, int insetSize, FontFamilyResolver fontFamilyResolver, WhiteboardState whiteboardState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.totalSize = totalSize;
        this.insetSize = insetSize;
        this.resolver = fontFamilyResolver;
        this.whiteboardState = whiteboardState;
        this.offsetState = mutableState;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ScrollToEndAction scrollToEndAction = (ScrollToEndAction) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        scrollToEndAction.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object value) {
        return new ScrollToEndAction(this.totalSize, this.insetSize, this.resolver, this.whiteboardState, this.offsetState, continuation);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        int totalSize = this.totalSize;
        int insetSize = this.insetSize;
        // For example, a total of 2000, an inset of 600 and 72 px from toPx give a limit of 1328.
        float limit = totalSize - insetSize - this.resolver.toPx(24.0F);
        // Nothing happens while insetSize is zero or below.
        if (insetSize > 0) {
            Set set = BoardUi.toolTypes;
            ReadOnlyState offsetState = this.offsetState;
            if (((Number) offsetState.getValue()).floatValue() > limit) {
                // delta is negative, so the pan moves by exactly the excess. An offset of 1400
                // against a limit of 1328 pans by -72 on the y axis.
                float delta = limit - ((Number) offsetState.getValue()).floatValue();

                this.whiteboardState.panBy(0.0f, delta);
            }
        }
        return Unit.INSTANCE;
    }
}
