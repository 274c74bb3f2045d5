/*
 * Acts as a single TwoArgFunction whose behaviour is fixed by the variant byte given at
 * construction, so one class supplies many small content blocks. Each invoke casts its arguments
 * to a UiComposer and an Integer change mask and asks the composer, via shouldExecute, whether to
 * run. If it runs, the branch emits exactly one Snackbar with a looked-up label, draws one icon,
 * or emits nothing; if not, it calls skipToGroupEnd. Two branches build vector icons on first use
 * and cache them in static fields on ResourceStrings, which any other reader of those fields
 * shares. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

/**
 * Each instance stands for one content block chosen by its variant byte and is used through the
 * TwoArgFunction interface, so many distinct blocks share this one class and its single invoke
 * method.
 */
public final class ClassDialogContent implements TwoArgFunction {
    /**
     * Set once in the constructor and never reassigned. Values 0 through 28 select a named case,
     * and every other byte, including negative ones, falls to the default branch.
     */
    public final byte variant;

    /**
     * No range check is made here, so an out-of-range variant is accepted and only shows its
     * effect when invoke routes it to the default case.
     */
    public ClassDialogContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the change mask; no branch reads more than its two lowest bits.
        int $changed;
        UiComposer $composer;
        switch (this.variant) {
            case 0:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                // The two low bits of $changed form both gate arguments. With $changed = 2,
                // ($changed & 3) != 2 is false and $changed & 1 is 0. With 3, the second argument
                // is true and the first is 1. With 0, the second is true and the first is 0. Every
                // case below repeats this same gate.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The Snackbar cases 0, 1, 4, 7, 9, 11, 14, 15, 17 to 23, 25, 27 and 28 all
                    // share this argument list and differ only in the label string. The label is
                    // the only real input; the rest are zero, false or null, and the final 262142
                    // is passed through unchanged.
                    Snackbars.Snackbar(ResourceStrings.getString("\u0411\u0435\u0437 \u043f\u0430\u043f\u043a\u0438"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    // When the gate declines, the composer skips to the end of the current group
                    // instead of emitting content, so each call emits or skips but never both.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Same shape as case 0; only the string given to ResourceStrings.getString
                    // differs.
                    Snackbars.Snackbar(ResourceStrings.getString("\u041f\u0430\u043f\u043a\u0430"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Unlike the getter-based icon cases, this branch draws an icon assembled from path
            // data in place.
            case 2:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Reads a static field on ResourceStrings. Once any variant-2 call has filled
                    // it, every later call reuses that same VectorIcon object.
                    ImageVector folderIcon = ResourceStrings.createNewFolderIcon;
                    // Build the folder icon on first use and cache it
                    if (folderIcon == null) {
                        // The quoted text is the builder's name for the icon; the numeric
                        // arguments are passed to the builder as they stand.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        // The same fill value is used for every path in both icons built in this
                        // file.
                        SolidBrush fill = new SolidBrush(-72057594037927936L);
                        // Each call below appends one node to path.nodes, so the order of the
                        // calls is the drawing order.
                        PathCommands path = new PathCommands((byte) 1);
                        // The outer outline is traced from (20,6) left 8 to (12,6), diagonally to
                        // (10,4), across to (4,4) and curving to about (2.01,6). It then runs down
                        // to (2,18), curves to (4,20), goes right 16 to (20,20), curves to
                        // (22,18), rises to (22,8) and curves back to (20,6).
                        path.moveTo(20.0F, 6.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.lineToRelative(-2.0F, -2.0F);
                        path.lineTo(4.0F, 4.0F);
                        path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                        path.lineTo(2.0F, 18.0F);
                        path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.curveToRelative(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 8.0F);
                        path.curveToRelative(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                        // Close joins the outline back to (20,6) before the second subpath starts.
                        path.close();
                        // A plus sign traced from (19,14) to (16,14), (16,17), (14,17), (14,14),
                        // (11,14), (11,12) and (14,12). It then goes absolute to (14,9), (16,9),
                        // (16,12), (19,12) and back to (19,14). Its arms are 2 wide and span x 11
                        // to 19 and y 9 to 17.
                        path.moveTo(19.0F, 14.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineTo(14.0F, 9.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // Both subpaths go into one path with one fill, so outline and plus are a
                        // single filled path.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        // Built only on the path where the cache was null. The result serves this
                        // call and is stored for later ones.
                        folderIcon = builder.build();
                        ResourceStrings.createNewFolderIcon = folderIcon;
                    }
                    // Passes null as the second argument. In this file every icon call with a null
                    // second argument uses 48 as the fifth, while labelled ones use 0 or 3072.
                    IconViews.icon(folderIcon, null, null, 0L, $composer, 48, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Cases 3 and 5 draw the same call-end icon with the same label. They differ
                    // only in the fourth argument: -4294967296L here and -7536924575137792L in
                    // case 5.
                    IconViews.icon(LessonComposeUtils.getCallEndIcon(), ResourceStrings.getString("\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0437\u0432\u043e\u043d\u043e\u043a"), null, -4294967296L, $composer, 3072, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0418\u0434\u0451\u0442 \u0437\u0432\u043e\u043d\u043e\u043a"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Identical to case 3 apart from the fourth argument.
                    IconViews.icon(LessonComposeUtils.getCallEndIcon(), ResourceStrings.getString("\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0437\u0432\u043e\u043d\u043e\u043a"), null, -7536924575137792L, $composer, 3072, 4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Cases 6 and 8 share BaseObject.getCallIcon(). This one passes a label and 0
                    // as the fifth argument; case 8 passes null and 48.
                    IconViews.icon(BaseObject.getCallIcon(), ResourceStrings.getString("\u0417\u0432\u043e\u043d\u043e\u043a"), null, 0L, $composer, 0, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0412\u0438\u0434\u0435\u043e\u0437\u0432\u043e\u043d\u043e\u043a"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Unlabelled form of the case 6 icon, following the null-label, 48 pattern.
                    IconViews.icon(BaseObject.getCallIcon(), null, null, 0L, $composer, 48, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0410\u0443\u0434\u0438\u043e\u0437\u0432\u043e\u043d\u043e\u043a"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The icon comes from ExtraIcons rather than from the sources used by the
                    // other call icons. Its argument pattern matches case 8.
                    IconViews.icon(ExtraIcons.getAudioIcon(), null, null, 0L, $composer, 48, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0417\u0432\u043e\u043d\u043e\u043a \u043c\u043e\u0436\u0435\u0442 \u043d\u0430\u0447\u0430\u0442\u044c \u0432\u043b\u0430\u0434\u0435\u043b\u0435\u0446 \u0434\u043e\u0441\u043a\u0438"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                // The condition is inverted, so when the gate passes nothing is emitted at all and
                // only the skip path does work. This variant therefore yields an empty content
                // block while still returning UnitValue.INSTANCE.
                if (!$composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Back-arrow icon with a label; it uses the same argument pattern as cases 6
                    // and 16.
                    IconViews.icon(LessonComposeUtils.getArrowBackIcon(), ResourceStrings.getString("\u041d\u0430\u0437\u0430\u0434"), null, 0L, $composer, 0, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043a\u043b\u0430\u0441\u0441?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0423\u0447\u0435\u043d\u0438\u043a\u0438 \u043f\u043e\u0442\u0435\u0440\u044f\u044e\u0442 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u0434\u043e\u0441\u043a\u0430\u043c \u043a\u043b\u0430\u0441\u0441\u0430. \u0414\u043e\u0441\u043a\u0438 \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f \u0443 \u0432\u0430\u0441."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Icon comes from MoreIcons.getMoreIcon(), again with a label and 0 as the
                    // fifth argument.
                    IconViews.icon(MoreIcons.getMoreIcon(), ResourceStrings.getString("\u0415\u0449\u0451"), null, 0L, $composer, 0, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0412\u044b\u0439\u0442\u0438 \u0438\u0437 \u043a\u043b\u0430\u0441\u0441\u0430?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u041a\u0430\u043a\u0443\u044e \u0434\u043e\u0441\u043a\u0443 \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0412\u044b\u0434\u0430\u0442\u044c \u0437\u0430\u0434\u0430\u043d\u0438\u0435"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0437\u0430\u0434\u0430\u043d\u0438\u044f"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u041f\u043e\u044f\u0441\u043d\u0435\u043d\u0438\u0435 \u0434\u043b\u044f \u0443\u0447\u0435\u043d\u0438\u043a\u043e\u0432"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0421\u0434\u0430\u0442\u044c \u0434\u043e (\u0413\u0413\u0413\u0413-\u041c\u041c-\u0414\u0414)"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // This case builds paths in two ways. The plus sign goes through PathCommands, and
            // four more paths are made by filling ArrayLists with node objects directly and
            // passing them to VectorIconBuilder.addPath.
            case 24:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Cached in its own static field, separate from the case 2 icon, under the
                    // same fill-once-then-reuse rule.
                    ImageVector groupIcon = ResourceStrings.groupAddIcon;
                    // Build the group icon on first use and cache it
                    if (groupIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.GroupAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidBrush plusFill = new SolidBrush(-72057594037927936L);
                        PathCommands path = new PathCommands((byte) 1);
                        // A small plus in the top right, traced from (22,9) up to (22,7) and left
                        // to (20,7). It goes down to (20,9), left to (18,9), down to (18,11),
                        // right to (20,11) and down to (20,13). It finishes right to (22,13), up
                        // to (22,11), right to (24,11), up to (24,9) and closes to (22,9).
                        path.moveTo(22.0F, 9.0F);
                        path.lineToRelative(0.0F, -2.0F);
                        path.lineToRelative(-2.0F, 0.0F);
                        path.lineToRelative(0.0F, 2.0F);
                        path.lineToRelative(-2.0F, 0.0F);
                        path.lineToRelative(0.0F, 2.0F);
                        path.lineToRelative(2.0F, 0.0F);
                        path.lineToRelative(0.0F, 2.0F);
                        path.lineToRelative(2.0F, 0.0F);
                        path.lineToRelative(0.0F, -2.0F);
                        path.lineToRelative(2.0F, 0.0F);
                        path.lineToRelative(0.0F, -2.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, plusFill);
                        // Each remaining path gets its own SolidBrush with the same value, so the
                        // five shapes stay separate paths in the builder while sharing one fill.
                        SolidBrush headFill = new SolidBrush(-72057594037927936L);
                        // The capacity of 32 only presizes the list; none of these lists holds
                        // more than seven nodes.
                        ArrayList headNodes = new ArrayList<>(32);
                        // The front head starts at (8,12) and curves to (12,8). Reflective curves
                        // then pass through (8,4) and (4,8) and return to (8,12), a round shape of
                        // radius 4 about (8,8).
                        headNodes.add(new PathNode.MoveTo(8.0F, 12.0F));
                        headNodes.add(new PathNode.RelativeCurveTo(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F));
                        headNodes.add(new PathNode.RelativeReflectiveCurveTo(-1.79F, -4.0F, -4.0F, -4.0F));
                        headNodes.add(new PathNode.ReflectiveCurveTo(4.0F, 5.79F, 4.0F, 8.0F));
                        headNodes.add(new PathNode.ReflectiveCurveTo(5.79F, 12.0F, 8.0F, 12.0F));
                        // One CloseNode.INSTANCE is appended to three lists; the same object is
                        // shared rather than created per path.
                        PathNode.Close close = PathNode.Close.INSTANCE;
                        headNodes.add(close);
                        VectorIconBuilder.addPath(builder, headNodes, headFill);
                        SolidBrush bodyFill = new SolidBrush(-72057594037927936L);
                        ArrayList bodyNodes = new ArrayList<>(32);
                        // The front body runs from (8,13) curving to (0,17), down 3 to (0,20),
                        // right 16 to (16,20) and up 3 to (16,17), then curves back to (8,13).
                        bodyNodes.add(new PathNode.MoveTo(8.0F, 13.0F));
                        bodyNodes.add(new PathNode.RelativeCurveTo(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F));
                        bodyNodes.add(new PathNode.RelativeVerticalTo(3.0F));
                        bodyNodes.add(new PathNode.RelativeHorizontalTo(16.0F));
                        bodyNodes.add(new PathNode.RelativeVerticalTo(-3.0F));
                        bodyNodes.add(new PathNode.CurveTo(16.0F, 14.34F, 10.67F, 13.0F, 8.0F, 13.0F));
                        bodyNodes.add(close);
                        VectorIconBuilder.addPath(builder, bodyNodes, bodyFill);
                        SolidBrush sideHeadFill = new SolidBrush(-72057594037927936L);
                        ArrayList sideHeadNodes = new ArrayList<>(32);
                        // The rear head runs from (12.51,4.05) curving to (14,8), then by relative
                        // reflective curve to (12.51,11.95). It curves out to (16,8) and returns
                        // by reflective curve to (12.51,4.05).
                        sideHeadNodes.add(new PathNode.MoveTo(12.51F, 4.05F));
                        sideHeadNodes.add(new PathNode.CurveTo(13.43F, 5.11F, 14.0F, 6.49F, 14.0F, 8.0F));
                        sideHeadNodes.add(new PathNode.RelativeReflectiveCurveTo(-0.57F, 2.89F, -1.49F, 3.95F));
                        sideHeadNodes.add(new PathNode.CurveTo(14.47F, 11.7F, 16.0F, 10.04F, 16.0F, 8.0F));
                        sideHeadNodes.add(new PathNode.ReflectiveCurveTo(14.47F, 4.3F, 12.51F, 4.05F));
                        sideHeadNodes.add(close);
                        VectorIconBuilder.addPath(builder, sideHeadNodes, sideHeadFill);
                        SolidBrush sideBodyFill = new SolidBrush(-72057594037927936L);
                        ArrayList sideBodyNodes = new ArrayList<>(32);
                        // The rear body runs from (16.53,13.83) curving to (18,17), down to
                        // (18,20), right to (20,20) and up to (20,17), then curves back to
                        // (16.53,13.83).
                        sideBodyNodes.add(new PathNode.MoveTo(16.53F, 13.83F));
                        sideBodyNodes.add(new PathNode.CurveTo(17.42F, 14.66F, 18.0F, 15.7F, 18.0F, 17.0F));
                        sideBodyNodes.add(new PathNode.RelativeVerticalTo(3.0F));
                        sideBodyNodes.add(new PathNode.RelativeHorizontalTo(2.0F));
                        sideBodyNodes.add(new PathNode.RelativeVerticalTo(-3.0F));
                        sideBodyNodes.add(new PathNode.CurveTo(20.0F, 15.55F, 18.41F, 14.49F, 16.53F, 13.83F));
                        sideBodyNodes.add(close);
                        VectorIconBuilder.addPath(builder, sideBodyNodes, sideBodyFill);
                        // All five paths are added before build. The built icon is then stored in
                        // the static field and drawn below.
                        groupIcon = builder.build();
                        ResourceStrings.groupAddIcon = groupIcon;
                    }
                    // Unlike the case 2 icon, this one is drawn with a label string and 0 as the
                    // fifth argument.
                    IconViews.icon(groupIcon, ResourceStrings.getString("\u0412\u0441\u0442\u0443\u043f\u0438\u0442\u044c \u043f\u043e \u043a\u043e\u0434\u0443"), null, 0L, $composer, 0, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0437\u0430\u0434\u0430\u043d\u0438\u0435?"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // This is the only Snackbar call that passes a non-zero third argument: the
                    // state.color of the AppStateHolder read from the composer through
                    // AppStateKey.key. Its last argument, 262138, is 4 less than the 262142 used
                    // elsewhere. The cast throws ClassCastException if the consumed value is not
                    // an AppStateHolder. consume is reached only in the execute branch.
                    Snackbars.Snackbar(ResourceStrings.getString("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043a\u043b\u0430\u0441\u0441"), null, ((AppState) $composer.consume(AppStateKey.key)).state.color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u0414\u043e\u0441\u043a\u0438 \u0443\u0447\u0435\u043d\u0438\u043a\u043e\u0432 \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f \u0443 \u043d\u0438\u0445."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Snackbars.Snackbar(ResourceStrings.getString("\u041e\u0446\u0435\u043d\u043a\u0430 (\u043d\u0430\u043f\u0440\u0438\u043c\u0435\u0440, 5 \u0438\u043b\u0438 \u00ab\u0437\u0430\u0447\u0451\u0442\u00bb)"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Reached for variant 29 and for every byte outside 0 to 28, including negative
            // values. A variant outside that range therefore draws this add icon rather than
            // failing.
            default:
                $composer = (UiComposer) obj;
                $changed = (Integer) obj2;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The icon comes from HomeworkUiKt.getAddIcon() and is drawn with a label, the
                    // same pattern as case 13.
                    IconViews.icon(HomeworkUiKt.getAddIcon(), ResourceStrings.getString("\u041d\u043e\u0432\u044b\u0439 \u043a\u043b\u0430\u0441\u0441"), null, 0L, $composer, 0, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
