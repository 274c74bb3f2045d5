/*
 * Composable body of the whiteboard toolbar, laid out by a row policy with 2-unit spacing. It
 * shows one entry per shown ToolType, a divider, a picker that depends on the current tool, a
 * second divider and a trailing undo button enabled by editor.hasPendingChangesState (the undo
 * stack is not empty). Click handlers are stored in the composer's remembered slots and rebuilt
 * only when the values they capture change. Tools in a fixed set open their own dropdown menu tied
 * to selectedType, the other tools select themselves, and TEXT and SHAPE add inline controls while
 * they are the active tool.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements SuspendFunction2 {

    /**
     * Whiteboard model that supplies the values read during composition: current tool, text
     * format, stroke and highlight colors, pendingImage and canUndo.
     */
    public final WhiteboardState editor;

    /**
     * dragCallback, tapCallback and longPressCallback are only captured by the OwnerAction built
     * for menu-style tools, and their references are part of that handler's change check.
     */
    public final Task2 dragCallback;

    public final Task2 tapCallback;

    public final Task2 longPressCallback;

    /**
     * Holds the ToolType whose dropdown is expanded. A tool's menu is open only while this value
     * equals that tool, and StateToggle mode 4 is the menu's dismiss handler.
     */
    public final MutableState selectedType;

    /**
     * hoverCallback through resetCallback are only forwarded to ToolMenuContent for the menu-style
     * tools.
     */
    public final Task2 hoverCallback;
    public final Task2 pickCallback;

    public final Task2 focusCallback;

    public final Task2 dismissCallback;

    public final Task2 resetCallback;

    /**
     * Drives the dropdown shown while SHAPE is active. StateToggle mode 5 is the text button's
     * click handler and mode 6 is the menu's dismiss handler. It is unboxed as a Boolean, so it
     * must never hold null.
     */
    public final MutableState shapeVisible;

    /**
     * Drives the dropdown next to the saved-color swatches, through StateToggle modes 2 and 3. It
     * is unboxed as a Boolean, so it must never hold null.
     */
    public final MutableState textVisible;

    public ToolbarContent(WhiteboardState editor, Task2 dragCallback, Task2 tapCallback, Task2 longPressCallback, MutableState selectedType, Task2 hoverCallback, Task2 pickCallback, Task2 focusCallback, Task2 dismissCallback, Task2 resetCallback, MutableState shapeVisible, MutableState textVisible) {
        this.editor = editor;
        this.dragCallback = dragCallback;
        this.tapCallback = tapCallback;
        this.longPressCallback = longPressCallback;
        this.selectedType = selectedType;
        this.hoverCallback = hoverCallback;
        this.pickCallback = pickCallback;

        this.focusCallback = focusCallback;
        this.dismissCallback = dismissCallback;
        this.resetCallback = resetCallback;
        this.shapeVisible = shapeVisible;
        this.textVisible = textVisible;
    }

    /**
     * Expects object to be a Composer and p2 an Integer flags value; any other type fails the
     * cast. Always returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object p2) {
        // The four node setters (NodeSetters) are passed in the same order to every layout node this
        // method opens: predicate 4 with the measure policy, 3 with the Measure, 2 with the key
        // hash and the first one with the modifier.
        Function2 arithmeticPredicate = NodeSetters.modifier;
        Function2 arithmeticPredicate2 = NodeSetters.compositeKeyHash;
        Function2 arithmeticPredicate3 = NodeSetters.localMap;
        Function2 arithmeticPredicate4 = NodeSetters.measurePolicy;
        // This is the editor's sticky-note colour, despite its name. The sticky-note branch
        // compares it as a string with each palette entry to mark the selected swatch.
        State editorVisible = this.editor.stickyColorState;

        Composer composer = (Composer) object;
        int i = (Integer) p2;

        // composer.Q receives bit 0 of the flags and whether the low two bits differ from 2. For
        // example, flags 2 give 0 and false. When Q returns false, the whole toolbar is skipped
        // and only composer.T() runs.
        if (!composer.Q(i & 1, (i & 3) != 2)) {

            composer.T();

        } else {

            // f = 8 is the base spacing: outer padding 8, swatch padding 3 (f*0.375) or 1
            // (f*0.125), and divider padding 4 (f/2).
            float f = 8;

            Alignment sentinel = Alignments.topStart;
            // The outer modifier chains the scroll modifier, full width, and padding arguments 8
            // and 4.
            Modifier placeableT0 = BoolUtils.padding(BoolUtils.fillMaxWidth(BoolUtils.scrollModifier(composer)), f, 4.0f);
            MeasurePolicy column = ColumnHelper.rememberSized(ComposeCalls.spacedBy(2.0f), Alignments.CENTER_VERTICALLY, composer, 54);
            // The key hash is read from composer.U before the node is opened and is applied
            // through applyKeyHash afterwards. Every nested box below repeats this pattern.
            int currentCompositeKeyHash = Long.hashCode(composer.U);
            CompositionLocalMap measure = composer.m();
            Modifier composed = ExtraIcons.materialize(composer, placeableT0);
            composer.c0();

            // Chooses between composer.l with the node factory and composer.l0 depending on
            // composer.T. The same choice is repeated for each node.
            if (composer.T) {
                composer.l(ComposeConstants.NODE_FACTORY);
            } else {
                composer.l0();
            }

            ComposeSetter.set(arithmeticPredicate4, composer, column);
            ComposeSetter.set(arithmeticPredicate3, composer, measure);
            ComposeMeasure.applyKeyHash(currentCompositeKeyHash, composer, arithmeticPredicate2, composer);
            ComposeSetter.set(arithmeticPredicate, composer, composed);
            // Each composer.Z call takes a constant key unique to its branch and is paired with a
            // later composer.q call. Empty else branches still make both calls, so every path
            // keeps the pairs balanced.
            composer.Z(423684005);

            // Marker returned by the composer when nothing has been remembered yet
            Object empty = Slots.EMPTY;

            // Visits the tools the toolbar shows, in the saved order ("Инструменты на панели").
            for (ToolType tool : ToolType.defaults.getItems()) {

                // Tools in this fixed set each get an icon button and a dropdown menu inside their
                // own box. All other tools get a plain select button.
                if (List.of(
                        ToolType.IMAGE,
                        ToolType.YOUTUBE,
                        ToolType.SCREEN,
                        ToolType.MATH,
                        ToolType.TIMER,
                        ToolType.POLL,
                        ToolType.FRAME
                ).contains(tool)) {

                    composer.Z(151107595);

                    MeasurePolicy toolLabel = Surface.boxPolicy(sentinel, false);
                    int hash = Long.hashCode(composer.U);
                    CompositionLocalMap measureLabel = composer.m();
                    Modifier modLabel = ExtraIcons.materialize(composer, EmptyContent.INSTANCE);

                    composer.c0();

                    if (composer.T) {
                        composer.l(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }

                    ComposeSetter.set(arithmeticPredicate4, composer, toolLabel);
                    ComposeSetter.set(arithmeticPredicate3, composer, measureLabel);
                    ComposeMeasure.applyKeyHash(hash, composer, arithmeticPredicate2, composer);
                    ComposeSetter.set(arithmeticPredicate, composer, modLabel);

                    // Uses the non-short-circuit | so all four composer checks run on every pass.
                    // The handler is rebuilt if the tool ordinal or any of the three callback
                    // references changed, or if nothing is remembered yet.
                    boolean changed = composer.e(tool.ordinal()) | composer.g(dragCallback) | composer.g(tapCallback) | composer.g(longPressCallback);
                    Object onClick = composer.N();
                    if (changed || onClick == empty) {
                        onClick = new ToolMenuAction(
                                tool,
                                dragCallback,
                                tapCallback,
                                longPressCallback,
                                selectedType,
                                (byte) 2
                        );
                        composer.i0(onClick);
                    }

                    // The IMAGE button is disabled while editor.uploadStatusState holds a value; the
                    // other menu tools stay enabled.
                    boolean isImage = tool == ToolType.IMAGE && editor.uploadStatusState.getValue() != null;

                    // Icon content is ToolIconContent mode 0 here and mode 1 for plain tools.
                    IconButtons.iconButton(
                            (Task2) onClick,
                            null,
                            !isImage,
                            null,
                            null,
                            Lambdas.composableLambda(-456576988, new ToolIconContent(tool, (byte) 0), composer),
                            composer,
                            1572864,
                            58
                    );

                    // Only one tool's menu can be expanded at a time, because selectedType holds a
                    // single ToolType.
                    boolean expanded = selectedType.getValue() == tool;
                    Object onDismiss = composer.N();
                    // The dismiss handler captures only selectedType, so it is built once with no
                    // change check.
                    if (onDismiss == empty) {
                        onDismiss = new StateToggle(selectedType, (byte) 4);
                        composer.i0(onDismiss);
                    }

                    // Menu items come from ToolMenuContent, which receives the five menu
                    // callbacks, the editor and selectedType.
                    BoardMenus.dropdown(
                            expanded,
                            (Task2) onDismiss,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            Lambdas.composableLambda(
                                    1291701739,
                                    new TaskDetailsBlock(
                                            tool,
                                            hoverCallback,
                                            pickCallback,
                                            focusCallback,
                                            dismissCallback,
                                            resetCallback,
                                            editor,
                                            selectedType
                                    ),
                                    composer
                            ),
                            composer,
                            48,
                            2044
                    );

                    // q(true) pairs with the box node opened above, and q(false) pairs with
                    // composer.Z(151107595).
                    composer.q(true);
                    composer.q(false);

                } else {

                    composer.Z(151175832);

                    // SelectToolAction mode 10 is rebuilt when the editor instance or the tool
                    // ordinal changes.
                    boolean changed = composer.i(editor) | composer.e(tool.ordinal());
                    Object remembered = composer.N();
                    if (changed || remembered == empty) {
                        remembered = new SelectToolAction(
                                editor,
                                tool,
                                (byte) 10
                        );
                        composer.i0(remembered);
                    }
                    Task2 onClick = (Task2) remembered;

                    long bgColor = 0L;
                    // The active tool gets a background of the theme primary color at 15% alpha.
                    // Other tools keep the 0L color value.
                    if (editor.getActiveTool() == tool) {
                        composer.Z(151183128);
                        bgColor = ColorUtils.withAlpha(
                                0.15f,
                                ((AppState) composer.k(ThemeKey.CURRENT))
                                        .colors.primary
                        );
                    } else {
                        composer.Z(151184112);
                    }

                    // This q(false) pairs with whichever background branch key was opened, and the
                    // q(false) after the button pairs with 151175832.
                    composer.q(false);

                    IconButtons.iconButton(
                            onClick,
                            Backgrounds.background(
                                    EmptyContent.INSTANCE,
                                    bgColor,
                                    ShapeHelpers.roundedCorner(10)
                            ),
                            false,
                            null,
                            null,
                            Lambdas.composableLambda(
                                    855025959,
                                    new ToolIconContent(tool, (byte) 1),
                                    composer
                            ),
                            composer,
                            1572864,
                            60
                    );

                    composer.q(false);
                }

                // While TEXT is both this loop entry and the active tool, a toggle row follows its
                // button. The row is checked when editor.getPaletteIndex() returns 2, and
                // EditorAction mode 16 is its handler, rebuilt when the editor changes.
                if (tool == ToolType.TEXT && editor.getActiveTool() == ToolType.TEXT) {

                    composer.Z(151191137);

                    boolean checked = editor.getPaletteIndex() == 2;
                    String label = ResourceStrings.localize("Формат нового текста");
                    boolean changed = composer.i(editor);
                    Object onToggle = composer.N();
                    if (changed || onToggle == empty) {
                        onToggle = new CallAction(editor, (byte) 16);
                        composer.i0(onToggle);
                    }

                    ToggleRows.toggleRow(
                            0,
                            (Task2) onToggle,
                            composer,
                            label,
                            checked
                    );

                    composer.q(false);

                } else {
                    composer.Z(392077117);
                    composer.q(false);
                }

                // While SHAPE is both this entry and the active tool, a box after its button holds
                // a text button and a dropdown whose expansion follows shapeVisible. The button
                // content is ShapeButtonContent mode 0 and the menu content is DropdownContent
                // mode 0.
                if (tool == ToolType.SHAPE && editor.getActiveTool() == ToolType.SHAPE) {

                    composer.Z(392158306);

                    MeasurePolicy colLabel = Surface.boxPolicy(sentinel, false);
                    int hash = Long.hashCode(composer.U);
                    CompositionLocalMap measureLabel = composer.m();
                    Modifier modLabel =
                            ExtraIcons.materialize(composer, EmptyContent.INSTANCE);

                    composer.c0();

                    if (composer.T) {
                        composer.l(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }

                    ComposeSetter.set(arithmeticPredicate4, composer, colLabel);
                    ComposeSetter.set(arithmeticPredicate3, composer, measureLabel);
                    ComposeMeasure.applyKeyHash(hash, composer, arithmeticPredicate2, composer);
                    ComposeSetter.set(arithmeticPredicate, composer, modLabel);

                    // These StateToggle handlers capture only shapeVisible, so they are created
                    // once and never rebuilt.
                    Object onOpen = composer.N();
                    if (onOpen == empty) {
                        onOpen = new StateToggle(shapeVisible, (byte) 5);
                        composer.i0(onOpen);
                    }

                    BoolUtils.textButton(
                            (Task2) onOpen,
                            null,
                            false,
                            null,
                            null,
                            null,
                            Lambdas.composableLambda(
                                    594103163,
                                    new ShapeButtonContent(editor, (byte) 0),
                                    composer
                            ),
                            composer,
                            805306374,
                            510
                    );

                    boolean menuOpen = (Boolean) shapeVisible.getValue();
                    Object onClose = composer.N();
                    if (onClose == empty) {
                        onClose = new StateToggle(shapeVisible, (byte) 6);
                        composer.i0(onClose);
                    }

                    BoardMenus.dropdown(
                            menuOpen,
                            (Task2) onClose,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            Lambdas.composableLambda(
                                    -716682269,
                                    new DropdownContent(editor, shapeVisible, (byte) 0),
                                    composer
                            ),
                            composer,
                            48,
                            2044
                    );

                    composer.q(true);
                    composer.q(false);

                } else {

                    composer.Z(392645533);
                    composer.q(false);
                }
            }

            // Pairs with composer.Z(423684005), which was opened before the tool loop.
            composer.q(false);
            // Divider sized 1.0 by 28 with padding f/2 = 4.
            Collections2.divider(
                    Sizes.size(
                            BoolUtils.paddingWithDefaults(
                                    EmptyContent.INSTANCE,
                                    f / 2,
                                    0.0f,
                                    2
                            ),
                            1.0f,
                            28
                    ),
                    0.0f,
                    0L,
                    composer,
                    6
            );
            // The picker depends on the current tool's ordinal: 9 (sticky note) shows the note colours, 13
            // shows the ShapeFactory.EMOJIS strings, and any other tool shows saved stroke
            // colors followed by a menu button.
            ToolType current = editor.getActiveTool();
            MutableIntState colorState = editor.strokeColorState;

            int code = current.ordinal();

            if (code != 9) {

                if (code != 13) {

                    composer.Z(253875079);
                    composer.Z(423831763);

                    List<Integer> standard = new ArrayList<>();

                    // Saved colors are hex strings from Preferences and are parsed again on every
                    // pass.
                    Iterable<String> colors = (Iterable<String>) Preferences.INSTANCE.getLabels();

                    for (String hex : colors) {
                        Object c;
                        // Color.parseColor throws on a string it cannot parse. Failures are
                        // wrapped in Failure and then dropped, so a saved list of "#FF0000"
                        // and an invalid entry yields one swatch.
                        try {
                            c = Color.parseColor(hex);
                        } catch (Throwable th) {
                            c = new Failure(th);
                        }
                        Integer n = c instanceof Failure ? null : (Integer) c;
                        if (n != null) {
                            standard.add(n);
                        }
                    }

                    for (int color : standard) {

                        Modifier size = Sizes.size(
                                BoolUtils.paddingAll(EmptyContent.INSTANCE, f * 0.375f),
                                26
                        );

                        // Moves the ARGB int into the high 32 bits of the packed color; for
                        // example, 0xFFFF0000 becomes 0xFFFF000000000000. The cast sign-extends
                        // first, but the shift discards those bits.
                        long shapeColor = (long) color << 32;

                        Modifier styled =
                                Backgrounds.background(
                                        size,
                                        shapeColor,
                                        Shapes.CIRCLE
                                );

                        // The swatch equal to the current stroke color gets border width 3
                        // (f*0.375) and the theme primary color. The others get width 1 (f*0.125)
                        // and a fixed color at 40% alpha.
                        float width =
                                colorState.getIntValue() == color
                                        ? f * 0.375f
                                        : f * 0.125f;

                        long border;
                        if (colorState.getIntValue() == color) {
                            composer.Z(947340042);
                            border = ((AppState)
                                    composer.k(ThemeKey.CURRENT))
                                    .colors.primary;
                            composer.q(false);
                        } else {
                            composer.Z(947340821);
                            composer.q(false);
                            border = ColorUtils.withAlpha(
                                    0.4f,
                                    -33626879508348928L
                            );
                        }

                        Modifier finalColor =
                                MathUtil.withTint(
                                        styled,
                                        width,
                                        border,
                                        Shapes.CIRCLE
                                );

                        // ColorPickAction mode 0 is rebuilt when the editor or this swatch's color
                        // changes, so each swatch has its own handler.
                        boolean changed = composer.i(editor) | composer.e(color);
                        Object onPick = composer.N();
                        if (changed || onPick == empty) {
                            onPick = new SettingsTimerTask(editor, color, (byte) 0);
                            composer.i0(onPick);
                        }

                        Surface.render(
                                ResourceUtils.clickable(
                                        finalColor,
                                        false,
                                        null,
                                        (Task2) onPick,
                                        15
                                ),
                                composer,
                                0
                        );
                    }

                    // Pairs with composer.Z(423831763); 253875079 is paired after the dropdown
                    // below.
                    composer.q(false);

                    MeasurePolicy moreBox = Surface.boxPolicy(sentinel, false);
                    int hash = Long.hashCode(composer.U);
                    CompositionLocalMap measureBox = composer.m();
                    Modifier modBox = ExtraIcons.materialize(composer, EmptyContent.INSTANCE);

                    composer.c0();

                    if (composer.T) {
                        composer.l(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.l0();
                    }

                    ComposeSetter.set(arithmeticPredicate4, composer, moreBox);
                    ComposeSetter.set(arithmeticPredicate3, composer, measureBox);
                    ComposeMeasure.applyKeyHash(hash, composer, arithmeticPredicate2, composer);
                    ComposeSetter.set(arithmeticPredicate, composer, modBox);

                    // StateToggle mode 2 opens the dropdown and mode 3 dismisses it. Both capture
                    // only textVisible, so they are built once.
                    Object onOpen = composer.N();
                    if (onOpen == empty) {
                        onOpen = new StateToggle(textVisible, (byte) 2);
                        composer.i0(onOpen);
                    }

                    // The button content is EditorContent mode 11, and the menu content is
                    // DropdownContent mode 1.
                    IconButtons.iconButton(
                            (Task2) onOpen,
                            null,
                            false,
                            null,
                            null,
                            Lambdas.composableLambda(1695787479, new EditorContent(editor, (byte) 11), composer),
                            composer,
                            1572870,
                            62
                    );

                    boolean menuOpen = (Boolean) textVisible.getValue();
                    Object onClose = composer.N();
                    if (onClose == empty) {
                        onClose = new StateToggle(textVisible, (byte) 3);
                        composer.i0(onClose);
                    }

                    BoardMenus.dropdown(
                            menuOpen,
                            (Task2) onClose,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            Lambdas.composableLambda(
                                    -1329014608,
                                    new DropdownContent(editor, textVisible, (byte) 1),
                                    composer
                            ),
                            composer,
                            48,
                            2044
                    );

                    composer.q(true);
                    composer.q(false);

                } else {

                    // Each choice string is shown as text via ComposeSetter.toSp(20), centered in
                    // a 34-unit square with rounded corners of radius f.
                    composer.Z(253376351);

                    for (String hex : (List<String>)
                            ShapeFactory.EMOJIS) {

                        Modifier size =
                                Sizes.size(
                                        BoolUtils.paddingAll(
                                                EmptyContent.INSTANCE,
                                                f * 0.125f
                                        ),
                                        34
                                );

                        long bg;
                        // The choice equal to the value stored in Preferences.stampPref under
                        // Preferences.properties[14] gets the primary color at 15% alpha; the
                        // others get 0L.
                        if (BoolUtils.stringEquals(
                                (String) Preferences.stampPref.getValue(
                                        Preferences.properties[14],
                                        Preferences.INSTANCE
                                ),
                                hex
                        )) {
                            composer.Z(-2078427522);
                            bg = ColorUtils.withAlpha(
                                    0.15f,
                                    ((AppState)
                                            composer.k(ThemeKey.CURRENT))
                                            .colors.primary
                            );
                            composer.q(false);
                        } else {
                            composer.Z(-2078426538);
                            composer.q(false);
                            bg = 0L;
                        }

                        Modifier styled =
                                Backgrounds.background(
                                        size,
                                        bg,
                                        ShapeHelpers.roundedCorner(f)
                                );

                        // StylePickAction is rebuilt when the editor or the choice string changes.
                        boolean changed = composer.i(editor) | composer.g(hex);
                        Object onPick = composer.N();
                        if (changed || onPick == empty) {
                            onPick = new StylePickAction(editor, hex);
                            composer.i0(onPick);
                        }

                        Modifier clickable =
                                ResourceUtils.clickable(
                                        styled,
                                        false,
                                        null,
                                        (Task2) onPick,
                                        15
                                );

                        // The clickable modifier goes on this centered box, which wraps the text.
                        // The color swatches instead use an empty box with no content.
                        MeasurePolicy box = Surface.boxPolicy(
                                Alignments.CENTER,
                                false
                        );

                        int hash = Long.hashCode(composer.U);
                        CompositionLocalMap measureBox = composer.m();

                        Modifier mod =
                                ExtraIcons.materialize(
                                        composer,
                                        clickable
                                );

                        composer.c0();

                        if (composer.T)
                            composer.l(ComposeConstants.NODE_FACTORY);
                        else
                            composer.l0();

                        ComposeSetter.set(arithmeticPredicate4, composer, box);
                        ComposeSetter.set(arithmeticPredicate3, composer, measureBox);
                        ComposeMeasure.applyKeyHash(hash, composer, arithmeticPredicate2, composer);
                        ComposeSetter.set(arithmeticPredicate, composer, mod);

                        TextViews.text(hex, null, 0L,
                                ComposeSetter.toSp(20),
                                null, null, 0L, 0L,
                                0, false, 0, 0,
                                null, composer,
                                24576, 0, 262126);

                        // Pairs with the box node opened for this choice.
                        composer.q(true);
                    }

                    composer.q(false);
                }

            } else {

                // Each palette string goes through HexColors.normalize and then
                // NumberUtils.parseIntOrNull; a string that fails to parse gives color 0.
                composer.Z(252778392);

                for (String hex :
                        (List<String>)
                                HighlightPalette.COLORS) {

                    Integer parsed = NumberUtils.parseIntOrNull(HexColors.normalize(hex));
                    int c = parsed != null ? parsed.intValue() : 0;

                    long col = (long) c << 32;

                    Modifier size = Sizes.size(
                            BoolUtils.paddingAll(
                                    EmptyContent.INSTANCE,
                                    f * 0.375f
                            ),
                            26
                    );

                    Modifier styled =
                            Backgrounds.background(
                                    size,
                                    col,
                                    ShapeHelpers.roundedCorner(4)
                            );

                    // Selection uses raw string equality against highlightColor, without
                    // normalization. The selected swatch gets width 3 and the primary color, and
                    // the others get width 1 and the fixed 40% alpha color.
                    float width =
                            BoolUtils.stringEquals(
                                    (String)
                                            editorVisible.getValue(),
                                    hex
                            )
                                    ? f * 0.375f
                                    : f * 0.125f;

                    long border;
                    if (BoolUtils.stringEquals(
                            (String)
                                    editorVisible.getValue(),
                            hex
                    )) {
                        composer.Z(-2032466757);
                        border = ((AppState)
                                composer.k(ThemeKey.CURRENT))
                                .colors.primary;
                        composer.q(false);
                    } else {
                        composer.Z(-2032465978);
                        composer.q(false);
                        border = ColorUtils.withAlpha(
                                0.4f,
                                -33626879508348928L
                        );
                    }

                    Modifier bordered =
                            MathUtil.withTint(
                                    styled,
                                    width,
                                    border,
                                    ShapeHelpers.roundedCorner(4)
                            );

                    // HighlightPickAction mode 0 receives the raw palette string, not the
                    // normalized one, and is rebuilt when the editor or the string changes.
                    boolean changed = composer.i(editor) | composer.g(hex);
                    Object onPick = composer.N();
                    if (changed || onPick == empty) {
                        onPick = new HighlightPickAction(editor, hex, (byte) 0);
                        composer.i0(onPick);
                    }

                    Surface.render(
                            ResourceUtils.clickable(
                                    bordered,
                                    false,
                                    null,
                                    (Task2) onPick,
                                    15
                            ),
                            composer,
                            0
                    );
                }

                composer.q(false);
            }

            // Second divider with the same size and padding as the first, placed before the
            // trailing action button.
            Collections2.divider(
                    Sizes.size(
                            BoolUtils.paddingWithDefaults(
                                    EmptyContent.INSTANCE,
                                    f / 2,
                                    0.0f,
                                    2
                            ),
                            1.0f,
                            28
                    ),
                    0.0f,
                    0L,
                    composer,
                    6
            );

            // EditorAction mode 15 is rebuilt only when the editor changes. The button's enabled
            // flag is unboxed from editor.hasPendingChangesState on every pass, so that holder must never be
            // null.
            boolean changed = composer.i(editor);
            Object onAction = composer.N();
            if (changed || onAction == empty) {
                onAction = new CallAction(editor, (byte) 15);
                composer.i0(onAction);
            }

            IconButtons.iconButton(
                    (Task2) onAction,
                    null,
                    (Boolean)
                            editor.hasPendingChangesState.getValue(),
                    null,
                    null,
                    MenuWidgets.ACTION_CONTENT,
                    composer,
                    1572864,
                    58
            );

            // Pairs with the row node opened at the start of the non-skipped branch.
            composer.q(true);
        }

        return Unit.INSTANCE;
    }
}
