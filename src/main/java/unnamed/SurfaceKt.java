/*
 * Builds surface containers through the composer. Each entry point resolves defaults from a
 * bitmask and adds its own elevation to the inherited absolute tonal elevation. It then provides
 * the content color and the new elevation as composition locals around a remembered content
 * lambda. calculateTonalColor turns an elevation into a tint blended over the surface color, and
 * surfaceBackground puts the shadow, border, background and clip modifiers together in a fixed
 * order.
 */
package unnamed;

public abstract class SurfaceKt {
    /**
     * Absolute tonal elevation seen by content; each surface provides its parent's value plus its
     * own.
     */
    public static final ProvidedLocal LocalAbsoluteTonalElevation;

    static  {
        ElevationSpec spec = new ElevationSpec((byte) 0x11);
        LocalAbsoluteTonalElevation = new ProvidedLocal(spec, (byte) 0);
    }

    public static final long calculateTonalColor(long color, float tonalElevation, Composer composer) {
        ColorScheme colorScheme = ((AppState) composer.consume(AppStateKey.LOCAL)).colors;
        boolean isEnable = (Boolean)composer.consume(ContentColors.LOCAL_ENABLED);
        long surfaceColor = colorScheme.surface;
        // Only the surface color, and only when enabled, gets a tint; any other color is returned
        // unchanged.
        if (LongBox.areEqual(color, surfaceColor) && isEnable) {
            if (Dp.areEqual(tonalElevation, 0.0f)) {
                return surfaceColor;
            }

            // The alpha in percent grows with the log of the elevation: an elevation of 1 gives ln
            // 2 × 4.5 + 2 ≈ 5.1, so the tint is composited at about 5% over the surface.
            float alpha = (float) Math.log(tonalElevation + 1.0f) * 4.5f + 2.0f;
            color = ResourceUtils.composite(ColorUtils.withAlpha(alpha / 100.0f, colorScheme.surfaceTint), surfaceColor);
        }
        return color;
    }

    public static final void drawSurface(ModifierChain modifier, Shape shape, long backgroundColor, long contentColor, float tonalElevation, float shadowElevation, ComposableContent content, Composer composer, int i4, int i5) {
        float tonalElevation2;
        long background;
        Shape currentShape;
        float shadowElevation2;
        long content2;
        ModifierChain currentModifier;
        // Each set bit of i5 leaves a parameter at its default: 1 modifier, 2 shape, 4 background,
        // 8 content color, 16 tonal elevation, 32 shadow elevation.
        if((i5 & 1) != 0) {
            currentModifier = EmptyContent.INSTANCE;
        } else {
            currentModifier = modifier;
        }
        if((i5 & 2) != 0) {
            currentShape = HomeworkUiKt.emptyPadding;
        } else {
            currentShape = shape;
        }
        if((i5 & 4) != 0) {
            background = ((AppState)composer.consume(AppStateKey.LOCAL)).colors.surface;
        } else {
            background = backgroundColor;
        }
        if((i5 & 8) != 0) {
            // The default content color is derived from the resolved background, so the background
            // must be settled first.
            content2 = ContentColors.contentColorFor(background, composer);
        } else {
            content2 = contentColor;
        }
        if((i5 & 16) != 0) {
            tonalElevation2 = 0.0f;
        } else {
            tonalElevation2 = tonalElevation;
        }
        if((i5 & 32) != 0) {
            shadowElevation2 = 0.0f;
        } else {
            shadowElevation2 = shadowElevation;
        }
        Provider[] arr1 = new Provider[2];
        ProvidedLocal localAbsoluteTonalElevation = SurfaceKt.LocalAbsoluteTonalElevation;
        // Children see the sum: inside a surface at 2, a tonal elevation of 3 makes them read 5.
        float elevation = ((Dp)composer.consume(localAbsoluteTonalElevation)).value + tonalElevation2;
        arr1[0] = ContentColorLocals.LOCAL_CONTENT_COLOR.provides(new ColorUtils(content2));
        arr1[1] = localAbsoluteTonalElevation.provides(new Dp(elevation));
        // The content lambda is remembered under a fixed key and receives the combined elevation.
        CommentParser.provideValues(arr1, ComposeUtilsKt.rememberLambda(421772006, new SurfaceContent(currentModifier, currentShape, background, elevation, null, shadowElevation2, content), composer), composer, 48);
    }

    public static final void selectableSurface(boolean selected, ActionCallback onClick, ModifierChain modifier, boolean enabled, Shape shape, long color, long contentColor, float shadowElevation, BorderStroke border, InteractionSource interactionSource, ComposableContent content, Composer composer, int i4, int i5) {
        long content2;
        float shadowElevation2;
        InteractionSource source;
        // Bit 0x40 derives the content color from color, and bit 0x100 sets the shadow elevation
        // to zero.
        if((i5 & 0x40) != 0) {
            content2 = ContentColors.contentColorFor(color, composer);
        } else {
            content2 = contentColor;
        }
        if((i5 & 0x100) != 0) {
            shadowElevation2 = 0.0f;
        } else {
            shadowElevation2 = shadowElevation;
        }
        // Both branches open and close a group under their own key, so the composer's groups stay
        // consistent when the argument switches between null and non-null; the remembered source
        // lives only in the first group and is created once.
        if(interactionSource == null) {
            // remember a new interaction source when none is given
            composer.startGroup(1528105640);
            Object remembered = composer.rememberedValue();
            if(remembered == ComposerMarkers.EMPTY) {
                remembered = new InteractionSource();
                composer.updateRememberedValue(remembered);
            }
            source = (InteractionSource)remembered;
            composer.endGroup(false);
        } else {
            composer.startGroup(-227801585);
            composer.endGroup(false);
            source = interactionSource;
        }
        Provider[] arr1 = new Provider[2];
        ProvidedLocal localAbsoluteTonalElevation = SurfaceKt.LocalAbsoluteTonalElevation;
        // No tonal elevation is added, so children inherit the parent's value unchanged.
        float elevation = ((Dp)composer.consume(localAbsoluteTonalElevation)).value + 0.0f;
        arr1[0] = ContentColorLocals.LOCAL_CONTENT_COLOR.provides(new ColorUtils(content2));
        arr1[1] = localAbsoluteTonalElevation.provides(new Dp(elevation));
        CommentParser.provideValues(arr1, ComposeUtilsKt.rememberLambda(1508735219, new SelectableSurfaceContent(modifier, source, shape, color, elevation, border, selected, enabled, onClick, shadowElevation2, content), composer), composer, 48);
    }

    public static final void clickableSurface(ActionCallback onClick, ModifierChain modifier, boolean enabled, Shape shape, long color, long contentColor, float shadowElevation, BorderStroke border, InteractionSource interactionSource, ComposableContent content, Composer composer, int i4, int i5) {
        long content2;
        InteractionSource source;
        // Bit 0x20 derives the content color from color; shadowElevation is passed on as given.
        if((i5 & 0x20) != 0) {
            content2 = ContentColors.contentColorFor(color, composer);
        } else {
            content2 = contentColor;
        }
        if(interactionSource == null) {
            // remember a new interaction source when none is given
            composer.startGroup(-1701074900);
            Object remembered = composer.rememberedValue();
            if(remembered == ComposerMarkers.EMPTY) {
                remembered = new InteractionSource();
                composer.updateRememberedValue(remembered);
            }
            source = (InteractionSource)remembered;
            composer.endGroup(false);
        } else {
            composer.startGroup(2023335947);
            composer.endGroup(false);
            source = interactionSource;
        }
        Provider[] arr1 = new Provider[2];
        ProvidedLocal localAbsoluteTonalElevation = SurfaceKt.LocalAbsoluteTonalElevation;
        float elevation = 0.0f + ((Dp)composer.consume(localAbsoluteTonalElevation)).value;
        arr1[0] = ContentColorLocals.LOCAL_CONTENT_COLOR.provides(new ColorUtils(content2));
        arr1[1] = localAbsoluteTonalElevation.provides(new Dp(elevation));
        CommentParser.provideValues(arr1, ComposeUtilsKt.rememberLambda(849208527, new ClickableSurfaceContent(modifier, source, shape, color, elevation, border, enabled, onClick, shadowElevation, content), composer), composer, 48);
    }

    public static final ModifierChain surfaceBackground(ModifierChain modifier, Shape shape, long backgroundColor, BorderStroke border, float shadowElevation) {
        ModifierChain empty = EmptyContent.INSTANCE;
        // A shadow is added only for a positive elevation, and it comes right after the caller's
        // modifier.
        ModifierChain merged = modifier.then(shadowElevation > 0.0f ? LessonComposeUtils.shadow(empty, 0.0f, shadowElevation, shape, false, 1042399) : empty);
        // Without a border the empty element stays in place, so then adds nothing.
        if(border != null) {
            empty = new BorderModifier(border.width, border.brush, shape);
        }

        // Chain order: caller modifier, shadow, border, background with shape, then the clip to
        // shape.
        return ClipUtils.clip(LessonComposeUtils.background(merged.then(empty), backgroundColor, shape), shape);
    }
}
