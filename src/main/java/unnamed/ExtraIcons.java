/*
 * Shared values the code reads under this name. floatConverter is Compose's Float.VectorConverter,
 * which animateFloat uses to turn a float into an animation vector and back. getAudioIcon is the
 * icon of "Аудиозвонок" (material's Filled.Phone). TRAILING/LEADING are the rulers the copied badge
 * placement reads (DispatchFunction kind 6); build is the content of a copied tree node.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhoneKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.VerticalRuler;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class ExtraIcons {
    /**
     * The rulers the copied badge placement (DispatchFunction kind 6) keeps the badge inside: the
     * right and the top edge it may reach. No layout provides them, so the placement falls back to
     * the default it passes (no limit).
     */
    public static final VerticalRuler TRAILING = new VerticalRuler();
    public static final HorizontalRuler LEADING = new HorizontalRuler();

    /**
     * The content ActionDispatcher2 kinds 2 and 3 wrap for a node of the copied UI tree: the copy
     * keeps the node itself as that content.
     */
    public static Object build(Node node) {
        return node;
    }

    public static final TwoWayConverter<Float, AnimationVector1D> floatConverter =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /**
     * kotlinx's CoroutineScope.launch: mask bit 1 means no context was given (the scope's own is
     * used), as in launch$default; the start is the default one (Coroutines.launch).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }

    public static ImageVector getAudioIcon() {
        return PhoneKt.getPhone(Icons.Filled.INSTANCE);
    }

    /** The "Filled.Functions" icon (a sigma) once createFunctionsIcon has built it. */
    public static ImageVector functionsIcon;

    /** The "Изменить график" item's icon (material's Filled.Functions), built on the first call. */
    public static ImageVector createFunctionsIcon() {
        if (functionsIcon == null) {
            IconBuilder builder = new IconBuilder("Filled.Functions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathCommands path = new PathCommands((byte) 1);
            path.moveTo(18.0f, 4.0f);
            path.horizontalLineTo(6.0f);
            path.verticalLineToRelative(2.0f);
            path.lineToRelative(6.5f, 6.0f);
            path.lineTo(6.0f, 18.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(12.0f);
            path.verticalLineToRelative(-3.0f);
            path.horizontalLineToRelative(-7.0f);
            path.lineToRelative(5.0f, -5.0f);
            path.lineToRelative(-5.0f, -5.0f);
            path.horizontalLineToRelative(7.0f);
            path.close();
            IconBuilder.addPath(builder, path.nodes, new ip2(0xFF00000000000000L));
            functionsIcon = builder.build();
        }
        return functionsIcon;
    }

    /** ScreenLambda's "Комментарии" icon (AutoMirrored.Filled.Comment) once it has built it. */
    public static ImageVector commentIcon;

    /** The "−" and "+" icons of a pen thickness's buttons (ScreenContent kinds 2 and 4). */
    public static final ComposableLambda DECREASE_ICON = new ComposableLambda(-1742094390, false, new ScreenContent((byte) 2));
    public static final ComposableLambda INCREASE_ICON = new ComposableLambda(1870218505, false, new ScreenContent((byte) 4));

    /** A modifier with its composed parts made for this place in the composition (materializeModifier). */
    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The same, under the shrunk name ConnectionScreen calls it. */
    public static Modifier t(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The same, under the name PageScaffoldContent and TaskDetailsBlock call it. */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier clipped to the shape (a colour swatch's circle). */
    public static Modifier withBorder(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** launch with the omitted-argument bits of the Kotlin call (mask), as DispatchFunction2 calls it. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
