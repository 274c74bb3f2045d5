/*
 * Holds every argument of a text-field call and replays it when f runs. f casts its first argument
 * to ComposerCore, fails on a null second argument, then passes the stored values, that ComposerCore and a flag
 * value from updateFlags(1) to ComposeUtilsKt.textField and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentRenderer implements mt0 {
	public final String label;
	public final it0 style;
	public final Modifier modifier;
	public final boolean enabled;
	public final TextInput colors;
	public final ShapeSpec shape;
	public final BorderSpec border;
	public final boolean visible;
	public final int maxLines;
	public final byte align;
	public final PaddingSpec padding;
	public final it0 textStyle;
	public final SharedEventBus fontFamily;
	public final ip2 layout;
	public final t20 scope;

	public ContentRenderer(String label, it0 style, Modifier modifier, boolean enabled, TextInput colors, ShapeSpec shape, BorderSpec border, boolean visible, int maxLines, int align, PaddingSpec padding, it0 textStyle, SharedEventBus fontFamily, ip2 layout, t20 scope, int flags) {
		this.label = label;
		this.style = style;
		this.modifier = modifier;
		this.enabled = enabled;
		this.colors = colors;
		this.shape = shape;
		this.border = border;
		this.visible = visible;
		this.maxLines = maxLines;
		// align is narrowed to a byte, so values outside -128..127 wrap; for example, 300 becomes
		// 44.
		this.align = (byte) align;
		this.padding = padding;
		this.textStyle = textStyle;
		this.fontFamily = fontFamily;
		this.layout = layout;
		this.scope = scope;
	}

	@Override
	public final Object f(Object obj, Object obj2) {
		ComposerCore heroCardKt = (ComposerCore) obj;
		((Integer) obj2).getClass();
		// The getClass call above throws NullPointerException when the second argument is null;
		// its value is not otherwise read.
		int flags = threeDSViewModelFactory.updateFlags(1);
		ComposeUtilsKt.textField(this.label, this.style, this.modifier, this.enabled, this.colors, this.shape, this.border, this.visible, this.maxLines, this.align, this.padding, this.textStyle, this.fontFamily, this.layout, this.scope, heroCardKt, flags);
		return Unit.INSTANCE;
	}
}
