/*
 * Kotlin glue for the settings screens' Compose calls that Java can't make itself (Dp, Color and
 * other value-class parameters give mangled JVM names), as ComposeCalls does for Text and Icon.
 * The app's content lambdas come in as (composer, changed) or (scope, composer, changed) functions
 * and get the app's composer wrapper. Java reaches these through the files' own names
 * (ButtonsKt, ModifierKt, TypeScale, ef1, InputFields, BoolUtils, ...).
 */
@file:JvmName("SettingsCalls")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp


private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

/** An app (composer, changed) lambda as a composable slot; null stays null. */
private fun slot(content: ((Any?, Any?) -> Any?)?): (@Composable () -> Unit)? =
    content?.let { { it.invoke(Composer.wrap(currentComposer), 0) } }

/** Modifier.padding(horizontal, vertical) in dp. */
fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Modifier.padding(horizontal, vertical) with its default mask (bit 0 horizontal, bit 1 vertical; a default is 0 dp). */
fun paddingHVMasked(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
    horizontal = if (isDefault(mask, 0)) 0.dp else horizontal.dp,
    vertical = if (isDefault(mask, 1)) 0.dp else vertical.dp,
)

fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun widthOf(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun sizeOf(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.background(color, shape) with a packed Color; no shape is a rectangle. */
fun backgroundOf(modifier: Modifier, color: Long, shape: Shape?): Modifier =
    modifier.background(color(color), shape ?: RectangleShape)

/** Modifier.border(width dp, color, shape) with a packed Color. */
fun borderOf(modifier: Modifier, width: Float, color: Long, shape: Shape?): Modifier =
    modifier.border(width.dp, color(color), shape ?: RectangleShape)

/** Modifier.clickable(enabled, onClick). */
fun clickableOf(modifier: Modifier, enabled: Boolean, onClick: () -> Any?): Modifier =
    modifier.clickable(enabled = enabled) { onClick() }

/** The shape of a colour swatch or a thickness dot. */
fun circleShape(): Shape = CircleShape

/** material3 TextButton(onClick, enabled, content) with the app's (scope, composer, changed) content. */
@Composable
fun textButton(onClick: () -> Any?, enabled: Boolean, content: (Any?, Any?, Any?) -> Any?) {
    TextButton(onClick = { onClick() }, enabled = enabled) {
        content.invoke(LessonScreen(this), Composer.wrap(currentComposer), 0)
    }
}

/** material3 IconButton(onClick, enabled, content) with the app's (composer, changed) content. */
@Composable
fun iconButton(onClick: () -> Any?, enabled: Boolean, content: (Any?, Any?) -> Any?) {
    IconButton(onClick = { onClick() }, enabled = enabled) {
        content.invoke(Composer.wrap(currentComposer), 0)
    }
}

/** material3 ListItem(headline, modifier, overline, supporting, leading, trailing). */
@Composable
fun listItem(headline: (Any?, Any?) -> Any?, modifier: Modifier?, overline: ((Any?, Any?) -> Any?)?, supporting: ((Any?, Any?) -> Any?)?, leading: ((Any?, Any?) -> Any?)?, trailing: ((Any?, Any?) -> Any?)?) {
    ListItem(
        headlineContent = slot(headline)!!,
        modifier = modifier ?: Modifier,
        overlineContent = slot(overline),
        supportingContent = slot(supporting),
        leadingContent = slot(leading),
        trailingContent = slot(trailing),
    )
}

/**
 * material3 OutlinedTextField(value, onValueChange, ...) with the app's slots; a null slot or
 * modifier is left out, a null visual transformation shows the text as it is.
 */
@Composable
fun outlinedTextField(
    value: String, onValueChange: kotlin.jvm.functions.Function1<Any?, Any?>, modifier: Modifier?, readOnly: Boolean,
    label: ((Any?, Any?) -> Any?)?, placeholder: ((Any?, Any?) -> Any?)?, leading: ((Any?, Any?) -> Any?)?, trailing: ((Any?, Any?) -> Any?)?, supporting: ((Any?, Any?) -> Any?)?,
    isError: Boolean, visualTransformation: VisualTransformation?, singleLine: Boolean,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange.invoke(it) },
        modifier = modifier ?: Modifier,
        readOnly = readOnly,
        label = slot(label),
        placeholder = slot(placeholder),
        leadingIcon = slot(leading),
        trailingIcon = slot(trailing),
        supportingText = slot(supporting),
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        singleLine = singleLine,
    )
}

/** material3 Switch(checked, onCheckedChange, enabled); a change runs onToggle. */
@Composable
fun switchOf(checked: Boolean, onToggle: () -> Any?, enabled: Boolean) {
    Switch(checked = checked, onCheckedChange = { onToggle() }, enabled = enabled)
}

/** material3 HorizontalDivider(modifier). */
@Composable
fun divider(modifier: Modifier?) {
    HorizontalDivider(modifier = modifier ?: Modifier)
}

/**
 * The end of a tool's row on the toolbar page: "Выше" and "Ниже" (ScreenContent kinds 7 and 8)
 * and the switch that shows or hides the tool.
 */
@Composable
fun toolRowEnd(
    onUp: () -> Any?, onDown: () -> Any?, canUp: Boolean, canDown: Boolean, shown: Boolean, canHide: Boolean,
    onToggle: () -> Any?,
) {
    androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        IconButton(onClick = { onUp() }, enabled = canUp) { ScreenContent(7).f(Composer.wrap(currentComposer), 0) }
        IconButton(onClick = { onDown() }, enabled = canDown) { ScreenContent(8).f(Composer.wrap(currentComposer), 0) }
        Switch(checked = shown, onCheckedChange = { onToggle() }, enabled = canHide)
    }
}

/** The chosen pen colour's hex text ("#rrggbb"), editable; changes go to onChange. */
@Composable
fun colorField(color: String, onChange: kotlin.jvm.functions.Function1<Any?, Any?>) {
    var text by remember(color) { mutableStateOf(color) }
    OutlinedTextField(
        value = text,
        onValueChange = { text = it; onChange.invoke(it) },
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        singleLine = true,
    )
}

/** The shape of segment index out of count in a segmented button row. */
@Composable
fun segmentShape(index: Int, count: Int): Shape = SegmentedButtonDefaults.itemShape(index, count)

/** One segment of a single-choice segmented row, with the app's (composer, changed) label. */
@Composable
fun segmentedButton(
    row: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Any?, shape: Shape, label: (Any?, Any?) -> Any?,
) {
    with(row) {
        SegmentedButton(selected = selected, onClick = { onClick() }, shape = shape) {
            label.invoke(Composer.wrap(currentComposer), 0)
        }
    }
}
