/*
 * Text span that paints characters with a shader built lazily from a brush, and applies a fixed
 * alpha on every draw.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {

    public final ShaderBrush brush;
    public final float alpha;
    public final StateHolder colorState;
    public final State shader;

    public GradientTextStyle(ShaderBrush brushSource, float alpha) {
        this.brush = brushSource;
        this.alpha = alpha;
        this.colorState = StateFactory.create(DeferredBlock.size(9205357640488583168L));
        // The shader is produced on the first getValue and then reused by later draws until the
        // size in colorState changes.
        this.shader = SnapshotStateKt.derivedStateOf(new DeferredBlock(this, (byte) 17));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The clamped alpha is applied before the shader is set, on every draw.
        AndroidTextPaint_androidKt.setAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
