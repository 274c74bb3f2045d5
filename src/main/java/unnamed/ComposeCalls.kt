/*
 * Kotlin glue for the Compose calls that Java can't make itself: material3 functions with
 * value-class parameters (Color, TextUnit, Dp ...) have mangled JVM names. Each function here takes
 * the packed values as the app's code passes them, plus the default mask of the real function,
 * and calls the real composable. Java calls them as ComposeCalls.x(..., composer, 0[, 0]).
 */
@file:JvmName("ComposeCalls")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/**
 * material3 Button(onClick, modifier, enabled, colors, contentPadding) with the app's colours (js:
 * container, content, disabled container, disabled content; null: the defaults) and padding; mask
 * bit 2 set leaves enabled at its default (true). The content gets the row scope as LessonScreen
 * and the app's composer wrapper (l2.b: the lesson status row's hand button).
 */
@Composable
fun colouredButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: js?, padding: PaddingValues?,
        content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, mask: Int) {
    Button(
        onClick = { onClick() },
        modifier = modifier ?: Modifier,
        enabled = isDefault(mask, 2) || enabled,
        colors = if (colors == null) androidx.compose.material3.ButtonDefaults.buttonColors()
            else androidx.compose.material3.ButtonColors(color(colors.a), color(colors.b), color(colors.c), color(colors.d)),
        contentPadding = padding ?: androidx.compose.material3.ButtonDefaults.ContentPadding,
    ) {
        content.invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
    }
}

/**
 * material3 Badge(modifier, containerColor, contentColor) with the app's (row scope, composer,
 * changed) content; a colour of 0 or 16 (unset) takes the default (xa0.a: the raised hands' count).
 */
@Composable
fun badge(modifier: Modifier?, containerColor: Long, contentColor: Long, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?) {
    val container = if (containerColor == 0L || containerColor == 16L) androidx.compose.material3.BadgeDefaults.containerColor else color(containerColor)
    androidx.compose.material3.Badge(
        modifier = modifier ?: Modifier,
        containerColor = container,
        contentColor = if (contentColor == 0L || contentColor == 16L) androidx.compose.material3.contentColorFor(container) else color(contentColor),
        content = content?.let { slot -> { slot.invoke(LessonScreen(this), Composer.wrap(currentComposer), 0) } },
    )
}

/** material3 BadgedBox(badge, modifier, content); both contents get the box scope as dr (xa0.b). */
@Composable
fun badgedBox(badge: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, modifier: Modifier?, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    androidx.compose.material3.BadgedBox(
        badge = { badge.invoke(dr(this), Composer.wrap(currentComposer), 0) },
        modifier = modifier ?: Modifier,
    ) {
        content.invoke(dr(this), Composer.wrap(currentComposer), 0)
    }
}

/** A packed TextUnit (type in the high word, value bits in the low word). */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A packed Color; 16 (Color.Unspecified) stays unspecified. */
fun color(packed: Long): Color = Color(packed.toULong())

/**
 * material3 Text with the parameters the shrunk app code keeps; mask bits are those of the real
 * Text(text 0, modifier 1, color 2, autoSize 3, fontSize 4, fontStyle 5, fontWeight 6,
 * fontFamily 7, letterSpacing 8, textDecoration 9, textAlign 10, lineHeight 11, overflow 12,
 * softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style 17).
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, mask: Int,
) {
    Text(
        text = text,
        modifier = if (isDefault(mask, 1) || modifier == null) Modifier else modifier,
        color = if (isDefault(mask, 2)) Color.Unspecified else color(color),
        fontSize = if (isDefault(mask, 4)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (isDefault(mask, 6)) null else fontWeight,
        fontFamily = if (isDefault(mask, 7)) null else fontFamily,
        letterSpacing = if (isDefault(mask, 8)) TextUnit.Unspecified else textUnit(letterSpacing),
        lineHeight = if (isDefault(mask, 11)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (isDefault(mask, 12)) TextOverflow.Clip else when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            4 -> TextOverflow.StartEllipsis
            5 -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        },
        softWrap = if (isDefault(mask, 13)) true else softWrap,
        maxLines = if (isDefault(mask, 14)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(mask, 15)) 1 else minLines,
        style = if (isDefault(mask, 17) || style == null) LocalTextStyle.current else style,
    )
}

/** material3 Icon(imageVector 0, contentDescription 1, modifier 2, tint 3) with its default mask. */
@Composable
fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, mask: Int) {
    Icon(
        icon,
        contentDescription,
        if (isDefault(mask, 2) || modifier == null) Modifier else modifier,
        if (isDefault(mask, 3)) LocalContentColor.current else color(tint),
    )
}

/** Modifier.padding(all.dp). */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.padding(start, top, end, bottom), in dp. */
fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Modifier.padding(start, top, end) with the real function's default mask (bit 0 start, 1 top,
 * 2 end, 3 bottom; a default side is 0 dp). The shrunk code dropped the bottom argument.
 */
fun paddingMasked(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = modifier.padding(
    if (isDefault(mask, 0)) 0.dp else start.dp,
    if (isDefault(mask, 1)) 0.dp else top.dp,
    if (isDefault(mask, 2)) 0.dp else end.dp,
    0.dp,
)

/** PaddingValues(horizontal, vertical) in dp with its default mask (bit 0 horizontal, bit 1 vertical). */
fun paddingValues(horizontal: Float, mask: Int): PaddingValues =
    PaddingValues(horizontal = if (isDefault(mask, 0)) 0.dp else horizontal.dp, vertical = 0.dp)

/** Arrangement.spacedBy(space.dp): children space dp apart. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Modifier.verticalScroll(state, enabled). */
fun verticalScrollOf(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
    modifier.verticalScroll(state, enabled)

/**
 * material3 Button(onClick, enabled, content); mask bit 2 set leaves enabled at its default (true).
 * The content is one of the app's (scope, composer, changed) lambdas: it gets the row scope as
 * LessonScreen and the app's composer wrapper.
 */
@Composable
fun button(onClick: () -> Any?, enabled: Boolean, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, mask: Int) {
    Button(onClick = { onClick() }, enabled = isDefault(mask, 2) || enabled) {
        content.invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
    }
}

/** material3 OutlinedButton(onClick, enabled) with the app's (scope, composer, changed) content, as button. */
@Composable
fun outlinedButton(onClick: () -> Any?, enabled: Boolean, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, mask: Int) {
    androidx.compose.material3.OutlinedButton(onClick = { onClick() }, enabled = isDefault(mask, 2) || enabled) {
        content.invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
    }
}

/** material3 DropdownMenu(expanded, onDismissRequest) with the app's (column scope, composer, changed) content. */
@Composable
fun dropdownMenu(expanded: Boolean, onDismissRequest: () -> Any?, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    androidx.compose.material3.DropdownMenu(expanded = expanded, onDismissRequest = { onDismissRequest() }) {
        content.invoke(this, Composer.wrap(currentComposer), 0)
    }
}

/** A menu item naming a font in that font (FontInfo's label and hint). */
@Composable
fun fontItem(font: FontInfo, onClick: () -> Any?) {
    androidx.compose.material3.DropdownMenuItem(text = { Text(font.label, fontFamily = font.hint) }, onClick = { onClick() })
}

/**
 * LazyColumn(contentPadding, verticalArrangement, content); the content is a list builder
 * (LazyListScope) -> Unit such as BoardListContent.
 */
@Composable
fun lazyColumn(contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?, content: (LazyListScope) -> Any?) {
    LazyColumn(
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        verticalArrangement = verticalArrangement ?: Arrangement.Top,
    ) { content(this) }
}

/** A solid colour brush from a packed Color. */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color(color))

/** FlowRow(horizontalArrangement) with the app's (scope, composer, changed) content (ComposeBlock case 2's folder chips). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun flowRow(horizontalArrangement: Arrangement.Horizontal, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    FlowRow(horizontalArrangement = horizontalArrangement) { content.invoke(this, Composer.wrap(currentComposer), 0) }
}

/** material3 FilterChip(selected, onClick, label); the label is one of the app's (composer, changed) lambdas. */
@Composable
fun filterChip(selected: Boolean, onClick: () -> Any?, label: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
    FilterChip(selected = selected, onClick = { onClick() }, label = { label.invoke(Composer.wrap(currentComposer), 0) })
}

/** A boxed Offset's packed value: x float bits in the high, y in the low 32 bits. */
fun offsetBits(offset: Any): Long {
    val value = offset as Offset
    return packFloatBits(value.x, value.y)
}

/** Density.roundToPx of a dp value (the copied badge placement, DispatchFunction kind 6). */
fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/** A boxed IntOffset's packed value: x in the high, y in the low 32 bits. */
fun intOffsetBits(offset: Any?): Long {
    val value = offset as IntOffset
    return (value.x.toLong() shl 32) or (value.y.toLong() and 0xFFFFFFFFL)
}

/** PlacementScope.place(placeable, IntOffset) with the offset packed as intOffsetBits gives it. */
fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
}

/** A draw context's size, packed as width and height float bits. */
fun drawSize(context: DrawContext): Long = packFloatBits(context.size.width, context.size.height)

/** Sets a draw context's size from width and height float bits packed as drawSize gives them. */
fun setDrawSize(context: DrawContext, size: Long) {
    context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}

private fun packFloatBits(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

/** Modifier.heightIn(min = dp) with no maximum. */
fun minHeightOf(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = min.dp)

/** A SpanStyle with a packed Color and a font weight (a mention's highlight). */
fun spanStyle(color: Long, fontWeight: FontWeight?): SpanStyle = SpanStyle(color = color(color), fontWeight = fontWeight)

/**
 * material3 Text(AnnotatedString) as the code calls it (text 0, modifier 1, ... style 18 in the
 * real function's default mask); everything but the modifier and style stays at the defaults.
 */
@Composable
fun annotatedText(text: AnnotatedString, modifier: Modifier?, style: TextStyle?, mask: Int) {
    Text(
        text = text,
        modifier = if (isDefault(mask, 1) || modifier == null) Modifier else modifier,
        style = if (isDefault(mask, 18) || style == null) LocalTextStyle.current else style,
    )
}

/**
 * LazyColumn(state, content); the content is a list builder (LazyListScope) -> Unit that gets the
 * scope as the app's wrapper (unnamed.LazyListScope, its items' scopes as CommentsScreen).
 */
@Composable
fun lazyColumnOn(state: LazyListState, content: (LazyListScope) -> Any?) {
    LazyColumn(state = state) { content(unnamed.LazyListScope(this)) }
}

/**
 * Modifier.graphicsLayer with alpha, scale, a transform origin (packed as TransformOrigin keeps
 * it), the layer shape and clipping.
 */
fun scaleLayer(modifier: Modifier, alpha: Float, scaleX: Float, scaleY: Float, origin: Long, shape: Shape, clip: Boolean): Modifier =
    modifier.graphicsLayer(
        alpha = alpha,
        scaleX = scaleX,
        scaleY = scaleY,
        transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt())),
        shape = shape,
        clip = clip,
    )

/** Path.addRoundRect(roundRect) with its default direction (the border outline of LessonsScreen kind 1). */
fun addRoundRect(path: androidx.compose.ui.graphics.Path, rect: androidx.compose.ui.geometry.RoundRect) {
    path.addRoundRect(rect)
}

/** RoundRect(left, top, right, bottom, four packed CornerRadius values: top left, top right, bottom right, bottom left). */
fun roundRect(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) =
    androidx.compose.ui.geometry.RoundRect(left, top, right, bottom, cornerRadius(topLeft), cornerRadius(topRight),
        cornerRadius(bottomRight), cornerRadius(bottomLeft))

/** A packed CornerRadius: x float bits in the high, y in the low 32 bits. */
fun cornerRadius(packed: Long) = androidx.compose.ui.geometry.CornerRadius(
    java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

fun topLeftRadius(rect: androidx.compose.ui.geometry.RoundRect): Long = rect.topLeftCornerRadius.packedValue
fun topRightRadius(rect: androidx.compose.ui.geometry.RoundRect): Long = rect.topRightCornerRadius.packedValue
fun bottomRightRadius(rect: androidx.compose.ui.geometry.RoundRect): Long = rect.bottomRightCornerRadius.packedValue
fun bottomLeftRadius(rect: androidx.compose.ui.geometry.RoundRect): Long = rect.bottomLeftCornerRadius.packedValue

/** A corner radius moved in by an inset on both axes, never below 0 (the inner corner of a border). */
fun shrinkCorner(inset: Float, packed: Long): Long {
    val radius = cornerRadius(packed)
    return androidx.compose.ui.geometry.CornerRadius(maxOf(0f, radius.x - inset), maxOf(0f, radius.y - inset)).packedValue
}

/** target = first op second; op 0 is PathOperation.Difference (the only one the code uses). */
fun pathOp(target: androidx.compose.ui.graphics.Path, first: androidx.compose.ui.graphics.Path, second: androidx.compose.ui.graphics.Path, op: Int) {
    target.op(first, second, if (op == 0) androidx.compose.ui.graphics.PathOperation.Difference else androidx.compose.ui.graphics.PathOperation.Union)
}

/** DrawScope.drawPath(path, brush) with the default alpha, style and blend mode. */
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, brush: androidx.compose.ui.graphics.Brush) {
    scope.drawPath(path, brush)
}

/** LazyColumn(modifier) { content } with the app's list builder (LazyListScope) -> Unit (LessonsScreen's version list). */
@Composable
fun lazyColumnIn(modifier: Modifier?, content: (LazyListScope) -> Any?) {
    LazyColumn(modifier = modifier ?: Modifier) { content(this) }
}
