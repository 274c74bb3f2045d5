/*
 * A graphics layer that scales its content (Modifier.graphicsLayer) as LessonComposeUtils.
 * scaleWithPivot builds it: alpha, the x and y scale, the pivot (a packed transform origin), the
 * layer shape and whether the content is clipped to it. direction (1 or -1) mirrors the x scale.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaleModifier implements Modifier {
    public final Modifier modifier;
    public final float alpha;
    public final float direction;
    public final float scaleX;
    public final float scaleY;
    public final long pivot;
    public final Shape shape;
    public final boolean clip;
    public final ScaleDefaults defaults;


    public ScaleModifier(float alpha, float direction, float scaleX, float scaleY, long pivot, Shape shape, boolean clip, ScaleDefaults defaults) {
        this.alpha = alpha;
        this.direction = direction;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivot = pivot;
        this.shape = shape;
        this.clip = clip;
        this.defaults = defaults;
        this.modifier = ComposeCalls.scaleLayer(Modifier.Companion, alpha, direction * scaleX, scaleY, pivot, shape, clip);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }
}
