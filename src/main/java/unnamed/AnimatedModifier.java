/*
 * Captures every argument of an AnimationHost.render call so the call can be replayed later as a
 * two-argument callback. On invoke, the first argument is taken as the UiComposer and the second
 * is ignored. The stored flags are passed through ComposeFlags.updateChangedFlags with bit 0
 * forced on before rendering. All fields are final, so every replay uses the same values.
 */
package unnamed;

public final class AnimatedModifier implements Callback2 {
    public final AnimationHost host;
    public final AnimationStyle style;
    public final boolean activated;
    public final UiModifier imageWrapper;
    public final float edgeWidth;
    public final PaintSpec paintSpec;
    public final long animationDurationMs;
    public final float maxAlpha;
    public final ContentLambda handler;
    public final int flags;

    public AnimatedModifier(
            AnimationHost host,
            AnimationStyle style,
            boolean activated,
            UiModifier imageHandle,
            float edgeWidth,
            PaintSpec paintSpec,
            long animationDurationMs,
            float maxAlpha,
            ContentLambda handler,
            int flags) {
        this.host = host;
        this.style = style;
        this.activated = activated;
        this.imageWrapper = imageHandle;
        this.edgeWidth = edgeWidth;
        this.paintSpec = paintSpec;
        this.animationDurationMs = animationDurationMs;
        this.maxAlpha = maxAlpha;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changeFlag) {
        UiComposer composer = (UiComposer) value;
        // Bit 0 is set before the update: stored flags of 6 become 7 before updateChangedFlags
        // sees them.
        int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
        this.host.render(
                this.style,
                this.activated,
                this.imageWrapper,
                this.edgeWidth,
                this.paintSpec,
                this.animationDurationMs,
                this.maxAlpha,
                this.handler,
                composer,
                changed);

        return UnitValue.INSTANCE;
    }
}
