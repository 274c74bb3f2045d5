/*
 * Text span that paints characters with a shader built lazily from a brush, and applies a fixed
 * alpha on every draw.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {

    public final BrushSource brush;
    public final float alpha;
    public final StateHolder colorState;
    public final LazyValue shader;

    public GradientTextStyle(BrushSource brushSource, float alpha) {
        this.brush = brushSource;
        this.alpha = alpha;
        this.colorState = StateFactory.mutableState(new SizeValue(9205357640488583168L));
        // The shader is produced on the first getValue and then reused by later draws.
        this.shader = LazyFactory.lazy(new DeferredBlock(this, (byte) 17));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The clamped alpha is applied before the shader is set, on every draw.
        LessonComposeUtils.setAlphaClamped(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
