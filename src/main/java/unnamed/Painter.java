/*
 * Base for drawable content. draw passes alpha and colour changes to the subclass hooks only when
 * they differ from the previous call, and it records the layout direction. It then calls clipRect
 * on the canvas with the gap between the scope size and the requested size, and lets drawContent
 * paint. Subclasses supply the hooks and their own size.
 */
package unnamed;

public abstract class Painter {
    public PaintHandle paint;
    public ColorValue pathEffect;
    public float alpha = 1.0f;
    public Shader2 layoutDirection = Shader2.Ltr;

    public final void draw(CanvasDrawer drawScope, long size, float newAlpha, ColorValue colorValue) {
        if (this.alpha != newAlpha) {
            applyAlpha(newAlpha);
            this.alpha = newAlpha;
        }
        if (!BoolUtils.isEqual(this.pathEffect, colorValue)) {
            applyPathEffect(colorValue);
            this.pathEffect = colorValue;
        }
        Shader2 layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // A 100 by 80 scope with a requested size of 60 by 50 gives insets of 40 and 30, which are
        // passed to clipRect before drawing and negated afterwards.
        int widthBits = (int) (size >> 32);
        float insetRight = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - Float.intBitsToFloat(widthBits);
        int heightBits = (int) (size & 4294967295L);
        float insetBottom = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat(heightBits);
        ((ClipState) drawScope.getDrawContext().canvas).clipRect(0.0f, 0.0f, insetRight, insetBottom);
        // Drawing is skipped when alpha is zero or below, or when the width or height is not
        // positive; the negated clipRect runs on both the normal path and the exception path.
        if (newAlpha > 0.0f) {
            try {
                if (Float.intBitsToFloat(widthBits) > 0.0f && Float.intBitsToFloat(heightBits) > 0.0f) {
                    drawContent(drawScope);
                }
            } catch (Throwable th) {
                ((ClipState) drawScope.getDrawContext().canvas).clipRect(-0.0f, -0.0f, -insetRight, -insetBottom);
                throw th;
            }
        }
        ((ClipState) drawScope.getDrawContext().canvas).clipRect(-0.0f, -0.0f, -insetRight, -insetBottom);
    }

    public abstract void applyAlpha(float alpha);

    public abstract void applyPathEffect(ColorValue colorValue);

    public abstract long getSize();

    public abstract void drawContent(CanvasDrawer drawScope);
}
