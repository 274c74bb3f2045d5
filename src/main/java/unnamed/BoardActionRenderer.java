/*
 * Draws one of twenty-nine small pieces of board-screen content, chosen by the kind byte fixed at
 * construction. Most branches draw a text label through Snackbars.message, some draw an icon row
 * through Dialogs.iconItem, and one builds a row holding a spinner and a loading label. Every
 * branch first passes two bits of the flags argument to composer.Q; on true it draws, otherwise it
 * calls composer.T instead. Four branches build a 24x24 vector icon from path commands the first
 * time and keep it in a static field for later calls. All branches return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable content blocks for the board screens; {@code kind} selects which one is drawn.
 */
public final class BoardActionRenderer implements mt0 {
  /**
   * Selects the branch in f. It is set once in the constructor and never changed, so an instance
   * always draws the same content. Values 0 to 28 have their own branch; every other byte value,
   * negatives included, reaches the default branch.
   */
  public final byte kind;

  public BoardActionRenderer(byte kind) {
    this.kind = kind;
  }

  /**
   * Both arguments arrive as Object and are cast inside each branch, composer to ComposerCore and flags to
   * Integer. Any other type throws ClassCastException, and a null flags throws
   * NullPointerException when it is unboxed to int.
   */
  @Override
  public final Object f(Object composer, Object flags) {
    // Every branch has the same shape: cast, test with Q, draw or call T, return Unit.INSTANCE. Q gets
    // flags & 1 and whether the low two bits differ from 2. For flags 2 that is 0 and false; for
    // flags 3 it is 1 and true; for flags 0 it is 0 and true.
    switch (kind) {
      case 0:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // The label comes from ResourceStrings.get with the literal Russian text as key. Case
            // 14 uses the same text, so both kinds draw identical content and each must be edited
            // separately.
            Snackbars.message(ResourceStrings.get("Пожаловаться на доску"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 1:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // The icon is built only while the static qu.b is still null. The result is written
            // back at the end of this block, so later compositions reuse that one instance instead
            // of rebuilding it.
            ImageVector icon = qu.b;
            if (icon == null) {
                final String name = "Filled.Flag";
                final float defaultWidth = 24.0f;
                final float defaultHeight = 24.0f;
                final float viewportWidth = 24.0f;
                final float viewportHeight = 24.0f;
                final long lSolidColor = 0xFF00000000000000L;
                // Default size and viewport are both 24 units, so the path coordinates below map
                // one to one onto the icon. The boolean argument is false here and true in the two
                // AutoMirrored icons further down.
                final IconBuilder iconBuilder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, false, 96);
                final ip2 solidColor = new ip2(lSolidColor);
                final PathCommands pathDataBuilder = new PathCommands((byte) 1);
                // Trace of the flag outline: start (14.4, 6), to (14, 4), across to (5, 4), down
                // 17 to (5, 21), right 2 to (7, 21), up 7 to (7, 14), right 5.6 to (12.6, 14),
                // then (13, 16), right 7 to (20, 16), up to (20, 6), and close back to the start.
                pathDataBuilder.moveTo(14.4f, 6.0f);
                pathDataBuilder.lineTo(14.0f, 4.0f);
                pathDataBuilder.horizontalLineTo(5.0f);
                pathDataBuilder.verticalLineToRelative(17.0f);
                pathDataBuilder.horizontalLineToRelative(2.0f);
                pathDataBuilder.verticalLineToRelative(-7.0f);
                pathDataBuilder.horizontalLineToRelative(5.6f);
                pathDataBuilder.lineToRelative(0.4f, 2.0f);
                pathDataBuilder.horizontalLineToRelative(7.0f);
                pathDataBuilder.verticalLineTo(6.0f);
                pathDataBuilder.close();
                // addPath runs before build, so this single path, filled with solidColor, is part
                // of the built icon.
                IconBuilder.addPath(iconBuilder, pathDataBuilder.nodes, solidColor);
                icon = iconBuilder.build();
                qu.b = icon;
            }
            // The label argument is null here, so the row carries only the cached icon.
            Dialogs.iconItem(icon, null, null, 0L, composer2, 48, 12);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 2:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // Unlike the other labels, this one passes the themeValues.color of the AppState
            // looked up through AppStateLocals.localAppState as its third argument, where the
            // others pass 0L.
            Snackbars.message(ResourceStrings.get("Покинуть доску"), null, ((AppState) composer2.k(AppStateLocals.localAppState)).themeValues.color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 3:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // This icon is cached in ResourceStrings.exitToAppIcon, not in qu, and is built only
            // while that field is null.
            ImageVector icon = ResourceStrings.exitToAppIcon;
            if (icon == null) {
                final String name = "AutoMirrored.Filled.ExitToApp";
                final float defaultWidth = 24.0f;
                final float defaultHeight = 24.0f;
                final float viewportWidth = 24.0f;
                final float viewportHeight = 24.0f;
                final long lSolidColor = 0xFF00000000000000L;
                final IconBuilder iconBuilder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, true, 96);
                final ip2 solidColor = new ip2(lSolidColor);
                final PathCommands pathDataBuilder = new PathCommands((byte) 1);
                // First subpath is the arrow: from (10.09, 15.59) to (11.5, 17), then by +5,-5 to
                // the tip (16.5, 12), by -5,-5 to (11.5, 7), by -1.41,+1.41 to (10.09, 8.41), to
                // (12.67, 11), left to (3, 11), down 2, right 9.67 to (12.67, 13), and by
                // -2.58,+2.59 back to the start.
                pathDataBuilder.moveTo(10.09f, 15.59f);
                pathDataBuilder.lineTo(11.5f, 17.0f);
                pathDataBuilder.lineToRelative(5.0f, -5.0f);
                pathDataBuilder.lineToRelative(-5.0f, -5.0f);
                pathDataBuilder.lineToRelative(-1.41f, 1.41f);
                pathDataBuilder.lineTo(12.67f, 11.0f);
                pathDataBuilder.horizontalLineTo(3.0f);
                pathDataBuilder.verticalLineToRelative(2.0f);
                pathDataBuilder.horizontalLineToRelative(9.67f);
                pathDataBuilder.lineToRelative(-2.58f, 2.59f);
                pathDataBuilder.close();
                // Second subpath is the frame with rounded corners of radius 2. It runs (19, 3),
                // (5, 3), around the corner to (3, 5), down to (3, 9), in to (5, 9), and around
                // the inner edge to (5, 15). It then goes out to (3, 15) and around the outer edge
                // back to (19, 3). The left side stays open between y 9 and 15, where the arrow
                // enters.
                pathDataBuilder.moveTo(19.0f, 3.0f);
                pathDataBuilder.horizontalLineTo(5.0f);
                pathDataBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathDataBuilder.verticalLineToRelative(4.0f);
                pathDataBuilder.horizontalLineToRelative(2.0f);
                pathDataBuilder.verticalLineTo(5.0f);
                pathDataBuilder.horizontalLineToRelative(14.0f);
                pathDataBuilder.verticalLineToRelative(14.0f);
                pathDataBuilder.horizontalLineTo(5.0f);
                pathDataBuilder.verticalLineToRelative(-4.0f);
                pathDataBuilder.horizontalLineTo(3.0f);
                pathDataBuilder.verticalLineToRelative(4.0f);
                pathDataBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                pathDataBuilder.horizontalLineToRelative(14.0f);
                pathDataBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathDataBuilder.verticalLineTo(5.0f);
                pathDataBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathDataBuilder.close();
                IconBuilder.addPath(iconBuilder, pathDataBuilder.nodes, solidColor);
                icon = iconBuilder.build();
                ResourceStrings.exitToAppIcon = icon;
            }
            // Like case 2, this passes the theme colour from the current AppState rather than 0L,
            // so the icon follows themeValues.color.
            Dialogs.iconItem(icon, null, null, ((AppState) composer2.k(AppStateLocals.localAppState)).themeValues.color, composer2, 48, 4);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 4:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // The icon comes from CanvasShapes.getTimerIcon and is fetched on every composition
            // here; it is not cached in this class.
            Dialogs.iconItem(CanvasShapes.getTimerIcon(), ResourceStrings.get("Длительность"), null, 0L, composer2, 0, 12);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 5:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Звонок"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 6:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Распознать почерк"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 7:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // Row node holding a spinner followed by the loading text.
            EmptyContent modifierBase = EmptyContent.instance;
            // Padding of 16 is applied to the row's modifier only. The spinner starts again from
            // the bare EmptyContent.instance, so it does not inherit this padding.
            Modifier paddedModifier = PaddingModifiers.withModifier(modifierBase, 16.0f);
            Alignment.Vertical alignment = Alignments.centerVertically;
            MeasurePolicy rowContent = ColumnHelper.rememberSized(new gf(12.0f, new Log2((byte) 2)), alignment, composer2, 54);
            // Long.hashCode XORs the high and low 32-bit halves. For example, U = 0x1_00000003
            // gives 1 ^ 3 = 2. The result is boxed before it is handed to hk2.x.
            int keyHash = Long.hashCode(composer2.U);
            CompositionLocalMap localValues = composer2.m();
            Modifier materializedModifier = ModifierSupport.splineBasedEasing(composer2, paddedModifier);
            composer2.c0();
            // composer2.T here is a boolean field, distinct from the T() method that the other
            // branches call when Q returns false.
            if (composer2.T) {
                composer2.l(o91.X);
            } else {
                composer2.l0();
            }
            // The row content, local values, boxed key hash and materialized modifier go to hk2.x
            // in this order, with hk2.u between the key hash and the modifier. Keep this sequence
            // when editing.
            hk2.x(CompositionKeys.p, composer2, rowContent);
            hk2.x(CompositionKeys.o, composer2, localValues);
            Integer boxedKeyHash = keyHash;
            hk2.x(CompositionKeys.q, composer2, boxedKeyHash);
            hk2.u(composer2);
            hk2.x(CompositionKeys.n, composer2, materializedModifier);
            // The spinner is emitted before the label, so it comes first in the row. Its size
            // comes from fixedPaddingAll on the unpadded base with 22.0f.
            ProgressIndicators.circular(tm2.g(modifierBase, 22.0f), 0L, 2.0f, 0, 0.0f, composer2, 390, 58);
            Snackbars.message(ResourceStrings.get("Загрузка доски…"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            // Both children are emitted between c0 and this call, so any new row content must be
            // added before it.
            composer2.q(true);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 8:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Очистить доску?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 9:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            ImageVector icon = qu.g;
            if (icon == null) {
                final String name = "Filled.PlayCircle";
                final float defaultWidth = 24.0f;
                final float defaultHeight = 24.0f;
                final float viewportWidth = 24.0f;
                final float viewportHeight = 24.0f;
                final long lSolidColor = 0xFF00000000000000L;
                final IconBuilder iconBuilder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, false, 96);
                final ip2 solidColor = new ip2(lSolidColor);
                // The path begins from StringFormat.create(12, 2), and the circle closes at that
                // same point (12, 2).
                final PathCommands pathDataBuilder = StringFormat.create(12.0f, 2.0f);
                // The outer circle runs through (2, 12), (12, 22), (22, 12) and back to (12, 2).
                // The second subpath is a triangle from (9.5, 16.5) up to (9.5, 7.5), across to
                // (16.5, 12) and back.
                pathDataBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathDataBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathDataBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                pathDataBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                pathDataBuilder.close();
                pathDataBuilder.moveTo(9.5f, 16.5f);
                pathDataBuilder.verticalLineToRelative(-9.0f);
                pathDataBuilder.lineToRelative(7.0f, 4.5f);
                pathDataBuilder.lineTo(9.5f, 16.5f);
                pathDataBuilder.close();
                IconBuilder.addPath(iconBuilder, pathDataBuilder.nodes, solidColor);
                icon = iconBuilder.build();
                qu.g = icon;
            }
            // The cached play icon is shown with a label, unlike the unlabelled flag and exit
            // icons.
            Dialogs.iconItem(icon, ResourceStrings.get("Смотреть на доске"), null, 0L, composer2, 0, 12);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 10:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // Body text for clearing: it says every object disappears for all participants and
            // that a version is saved before clearing.
            Snackbars.message(ResourceStrings.get("Все объекты исчезнут у всех участников. Вернуть доску можно через «Версии доски» — перед очисткой сохраним версию."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 11:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Сохранить как шаблон"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 12:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Карта мыслей из стикеров"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 13:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Название шаблона"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 14:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Пожаловаться на доску"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 15:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Что не так?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 16:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // Cached in MirroredIconCache.openInNewIcon. The IconBuilder boolean is true, as for
            // the other AutoMirrored icon.
            ImageVector icon = MirroredIconCache.openInNewIcon;
            if (icon == null) {
                final String name = "AutoMirrored.Filled.OpenInNew";
                final float defaultWidth = 24.0f;
                final float defaultHeight = 24.0f;
                final float viewportWidth = 24.0f;
                final float viewportHeight = 24.0f;
                final long lSolidColor = 0xFF00000000000000L;
                final IconBuilder iconBuilder = new IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, true, 96);
                final ip2 solidColor = new ip2(lSolidColor);
                final PathCommands pathDataBuilder = new PathCommands((byte) 1);
                // The frame runs (19, 19), (5, 19), (5, 5), (12, 5), (12, 3), (5, 3), around the
                // corner to (3, 5), down to (3, 19), (5, 21), (19, 21), (21, 19), up to (21, 12),
                // in to (19, 12) and back down. It stays open at the top right.
                pathDataBuilder.moveTo(19.0f, 19.0f);
                pathDataBuilder.horizontalLineTo(5.0f);
                pathDataBuilder.verticalLineTo(5.0f);
                pathDataBuilder.horizontalLineToRelative(7.0f);
                pathDataBuilder.verticalLineTo(3.0f);
                pathDataBuilder.horizontalLineTo(5.0f);
                pathDataBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathDataBuilder.verticalLineToRelative(14.0f);
                pathDataBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                pathDataBuilder.horizontalLineToRelative(14.0f);
                pathDataBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathDataBuilder.verticalLineToRelative(-7.0f);
                pathDataBuilder.horizontalLineToRelative(-2.0f);
                pathDataBuilder.verticalLineToRelative(7.0f);
                pathDataBuilder.close();
                // The arrow runs (14, 3), (14, 5), (17.59, 5), diagonally by -9.83 to (7.76,
                // 14.83), by +1.41 to (9.17, 16.24), to (19, 6.41), then (19, 10), (21, 10), (21,
                // 3) and back to (14, 3).
                pathDataBuilder.moveTo(14.0f, 3.0f);
                pathDataBuilder.verticalLineToRelative(2.0f);
                pathDataBuilder.horizontalLineToRelative(3.59f);
                pathDataBuilder.lineToRelative(-9.83f, 9.83f);
                pathDataBuilder.lineToRelative(1.41f, 1.41f);
                pathDataBuilder.lineTo(19.0f, 6.41f);
                pathDataBuilder.verticalLineTo(10.0f);
                pathDataBuilder.horizontalLineToRelative(2.0f);
                pathDataBuilder.verticalLineTo(3.0f);
                pathDataBuilder.horizontalLineToRelative(-7.0f);
                pathDataBuilder.close();
                IconBuilder.addPath(iconBuilder, pathDataBuilder.nodes, solidColor);
                icon = iconBuilder.build();
                MirroredIconCache.openInNewIcon = icon;
            }
            Dialogs.iconItem(icon, ResourceStrings.get("Открыть видео отдельно"), null, 0L, composer2, 0, 12);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 17:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Убрать с доски?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 18:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Конспект из стикеров"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 19:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Покинуть доску?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 20:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // Body text for leaving: the board drops out of the accessible-boards list and can be
            // reopened through its link.
            Snackbars.message(ResourceStrings.get("Доска пропадёт из списка «Доступные мне». Вернуться можно по ссылке."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 21:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Доска"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 22:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // The icon comes from ExtraIcons.createFunctionsIcon, called anew on each composition
            // in this class.
            Dialogs.iconItem(ExtraIcons.createFunctionsIcon(), ResourceStrings.get("Изменить график"), null, 0L, composer2, 0, 12);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 23:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Владелец доски убрал вас из участников"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 24:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Открыть эту доску больше нельзя."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 25:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Текст"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 26:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Проверить решение"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 27:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            Snackbars.message(ResourceStrings.get("Введите текст"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      case 28:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // The icon comes from ChartExportUtils.getEditIcon, paired with the edit-formula
            // label.
            Dialogs.iconItem(ChartExportUtils.getEditIcon(), ResourceStrings.get("Изменить формулу"), null, 0L, composer2, 0, 12);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
      default:
        {
        ComposerCore composer2 = (ComposerCore) composer;
        int flags2 = (Integer) flags;
        if (composer2.Q(flags2 & 1, (flags2 & 3) != 2)) {
            // Any kind without its own branch lands here, for example 29 or -1, and draws the
            // sticker label.
            Snackbars.message(ResourceStrings.get("Стикер"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
        }
    }
  }
}
