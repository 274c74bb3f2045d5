/*
 * A composable lambda that holds every parameter of a text field and renders it when invoked. When
 * content is present it first adds semantics and top padding of half the label height. When isDark
 * is set it attaches the localized default error message as semantics and uses the error cursor
 * color. It then enforces a minimum size of 280 by 56 and builds an ErrorMessageBody decoration
 * lambda. Finally it passes all the stored values to basicTextField.
 */
package unnamed;

import online.rallalia.app.R;

public final class ErrorMessageContent implements SuspendFunction2 {
    public final Modifier modifier;
    public final SuspendFunction2 content;
    public final boolean isDark;
    public final CursorColors colors;
    public final String label;
    public final Function1 handler;
    public final boolean expanded;
    public final TextInput state;
    public final ShapeSpec shape;
    public final TypographySpec typography;
    public final boolean isSelected;
    public final int maxLines;
    public final byte flags;
    public final StyleSpec style;
    public final SharedEventBus paddingValues;
    public final SuspendFunction2 footer;
    public final ComposableLambda leftSlot;
    public final ComposableLambda rightSlot;
    public final ComposableLambda trailingSlot;
    public final TextFieldConfig textField;

    /**
     * Only stores the arguments. All the work happens in invoke, which can run many times with the
     * same values.
     */
    public ErrorMessageContent(Modifier modifier, SuspendFunction2 content, boolean isDark, CursorColors colors, String label, Function1 handler, boolean expanded, TextInput state, ShapeSpec shape, TypographySpec typography, boolean isSelected, int maxLines, int flags, StyleSpec style, SharedEventBus paddingValues, SuspendFunction2 footer, ComposableLambda leftSlot, ComposableLambda rightSlot, ComposableLambda trailingSlot, TextFieldConfig textField) {
        this.modifier = modifier;
        this.content = content;
        this.isDark = isDark;
        this.colors = colors;
        this.label = label;
        this.handler = handler;
        this.expanded = expanded;
        this.state = state;
        this.shape = shape;
        this.typography = typography;
        this.isSelected = isSelected;
        this.maxLines = maxLines;
        // flags is narrowed to a byte, so values outside -128 to 127 wrap around; for example, 300
        // is stored as 44.
        this.flags = (byte) flags;
        this.style = style;
        this.paddingValues = paddingValues;
        this.footer = footer;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
        this.trailingSlot = trailingSlot;
        this.textField = textField;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        int changed = (Integer) obj2;
        // The branch depends on Q's result for the low bits of changed. When Q returns false, none
        // of the field is built and the else branch runs instead.
        if (composer2.Q(changed & 1, (changed & 3) != 2)) {
            SuspendFunction2 content = this.content;
            // labelPadding starts as EmptyContent.modifier, so when content is null, the
            // combination at the modifier step adds nothing.
            Modifier labelPadding = EmptyContent.modifier;
            if (content != null) {
                composer2.Z(-2119688641);
                Object semanticsBlock = composer2.N();
                // A new SemanticsLambda is built and handed to i0 only when the value read back
                // equals the ComposerDefaults.empty sentinel.
                if (semanticsBlock == ComposerDefaults.empty) {
                    semanticsBlock = new SemanticsLambda((byte) 19);
                    composer2.i0(semanticsBlock);
                }
                Modifier semantics = ModifierUtils.semantics(labelPadding, true, (Function1) semanticsBlock);
                long fontSize = ((AppState) composer2.k(AppStateKey.local)).theme.textStyle.spanStyle.fontSize;
                long defaultSize = ComposeSetter.sp(16.0);
                // Falls back to 16sp unless the theme's font size is given in sp
                long labelSize = (0xff00000000L & fontSize) != 4294967296L ? defaultSize : fontSize;
                // Only the top inset is non-zero: it is the value the density's R gives for
                // labelSize, halved. For example, if R returns 42, the top padding is 21.
                labelPadding = BoolUtils.padding(semantics, 0.0F, ((Density) composer2.k(LocalsHolder.density)).R(labelSize) / 2.0F, 0.0F, 13);
                composer2.q(false);
            } else {
                composer2.Z(-2119398202);
                composer2.q(false);
            }
            // Caller modifiers come first, followed by the label padding.
            Modifier combined = this.modifier.d(labelPadding);
            String stringResource = ComposeUtils.stringResource(R.string.default_error_message, composer2);

            boolean z = this.isDark;
            // The error-message semantics are added only when isDark is true, but the 280 by 56
            // minimum size applies in both cases.
            Modifier size = SizeModifiers.defaultMinSize(z ? ModifierUtils.semantics(combined, false, new Filter(stringResource, (byte) 8)) : combined, 280.0F, 56.0F);

            CursorColors colors = this.colors;
            // The same flag selects errorCursorColor or cursorColor, and the chosen color is
            // wrapped in a SolidColor brush.
            long cursorColor = z ? colors.errorCursorColor : colors.cursorColor;
            SolidColor solidColor = new SolidColor(cursorColor);

            // The decoration receives the same flag and content, so its error styling matches the
            // field's semantics and cursor.
            ComposableLambda composableLambda = ComposeUtilsKt.composableLambda(-1189274459, new ErrorMessageBody(this.label, this.expanded, this.isSelected, this.style, this.paddingValues, z, content, this.footer, this.leftSlot, this.rightSlot, this.trailingSlot, colors, this.textField), composer2);

            // The argument after style is passed as null, and the final 0 is passed as given.
            ComposeUtilsKt.basicTextField(this.label, this.handler, size, this.expanded, this.state, this.shape, this.typography, this.isSelected, this.maxLines, this.flags, this.style, null, this.paddingValues, solidColor, composableLambda, composer2, 0);
        } else {
            composer2.T();
        }
        // Both branches return Unit.a.
        return Unit.a;
    }
}
