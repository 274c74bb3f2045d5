/*
 * Holds one composable body per kind value and runs the branch that kind selects against the
 * shared MutableState, given a receiver, a Composer and the changed bit mask. Every branch has the
 * same shape: cast the three arguments, ask the composer whether the group must run, then either
 * emit UI or skip to the group end, and always return Unit. Callbacks handed to widgets are cached
 * with rememberedValue and updateRememberedValue, so later passes reuse the stored object instead
 * of allocating a new one. The type held in the state differs per branch, so each kind must be
 * paired with a matching state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ComposeScreenContent implements ActionFunction {
    /**
     * Selects the switch branch in invoke. Values 0 through 10 have their own branches; any other
     * value, including negatives, falls to the default branch, which renders a Focus label and
     * hint.
     */
    public final byte kind;
    /**
     * Read by every branch. For kinds 0, 2, 3 and 4 it must hold a String, and null is handled by
     * 2 and 3. It holds a nullable Integer index for kind 1, a Number for 6, a List for 8, a
     * non-null Boolean for 9 and 10, and a Focus for the default; otherwise the casts or unboxing
     * throw.
     */
    public final MutableState state;

    public ComposeScreenContent(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        byte kind = this.kind;
        EmptyContent modifier = EmptyContent.INSTANCE;
        // The sentinel that rememberedValue returns for an empty slot. Comparing against it by
        // identity detects the first pass for each cached callback.
        Object emptyKey = EmptyMarker.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Always false, so every "? true : flag" below reduces to the plain comparison.
        boolean flag = false;
        switch (kind) {
            case 0:
                {
                    CommentsScreen screen = (CommentsScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Dereferences the receiver, so a null receiver fails here with
                    // NullPointerException even though the branch never uses it.
                    screen.getClass();
                    // The second argument is false only when bit 16 is set and bit 1 is clear. For
                    // example, changed 16 gives 16 & 17 = 16 and so false, while 17 or 0 give
                    // true. Whenever shouldExecute returns false, the else branch skips the whole
                    // group.
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : flag)) {
                        String value = (String) state.getValue();
                        Modifier fieldModifier = BoolUtils.padding(Sizes.FILL_MAX_WIDTH, 12.0F, 4.0F);
                        // The value-change callback captures only state, so it is created on the
                        // first pass and reused afterwards with no key check.
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == emptyKey) {
                            onValueChange = new StateSetter(state, (byte) 18);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The field gets the current string, the cached callback, full-width
                        // padding and a composable lambda built around state on each pass. The
                        // trailing integer arguments are fixed constants.
                        TextFields.textField(value, (Function) onValueChange, fieldModifier, false, null, null,
                                ComposeUtilsKt.textFieldLabel, ComposeUtilsKt.textFieldPlaceholder,
                                ComposeUtilsKt.composableLambda(-223865800, new ValueLambda(state, (byte) 24), composer),
                                null, false, null, null, null, true, 0, 0, null, null, composer, 918553008, 12582912,
                                8256632);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // These four setters are written in the same order to every layout node
                    // created below: measure policy, locals, key hash, then modifier.
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    PaddingValues scopeHolder = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    scopeHolder.getClass();
                    // When bits 2 and 4 are both clear, the composer is asked whether the receiver
                    // changed, and 4 (changed) or 2 (same) is ORed in. For example, changed 16
                    // with an unchanged receiver becomes 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scopeHolder) ? 4 : 2;
                    }
                    // With the receiver bits filled in, the test is false only when the masked
                    // value is exactly 18, as in the example above. A value of 20 (receiver
                    // changed) gives 20 & 19 = 16, and 19 gives 19; both force execution.
                    if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                        // The column modifier applies the receiver's padding first, then
                        // fill-max-size, then a vertical scroll driven by a scroll state obtained
                        // from the composer.
                        Modifier columnModifier = BoolUtils.verticalScroll(
                                BoolUtils.withPadding(modifier, scopeHolder).then(Sizes.FILL_MAX_SIZE),
                                BoolUtils.rememberScrollState(composer), true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(HomeworkUiKt.COLUMN_ARRANGEMENT,
                                Alignments.START, composer, 0);
                        // Key hash, locals and the materialized modifier are captured before
                        // startNode and written into the node once it exists.
                        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = ExtraIcons.materializeModifier(composer, columnModifier);
                        UiNodeHolder.INSTANCE.getClass();
                        // Opens the column node. It stays open across the colors, thickness and
                        // reset sections and is closed by the final endGroup(true) of this branch.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        Function0 constructor = NodeFactories.CONSTRUCTOR;
                        // A node is created only while the composer is inserting. Otherwise the
                        // node already at this position is reused and only updated through the
                        // setters.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, columnLocals);
                        NodeHashes.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, columnMaterialized);
                        // Section title for the color swatches, taken from the string resources.
                        TextUtils.title(ResourceStrings.getString("Цвета"), composer, 0);
                        Modifier colorsRowModifier = BoolUtils.padding(modifier, 16.0F, 8.0F);
                        // A horizontal row of swatches spaced 10 apart and aligned to the top. Its
                        // node holds one swatch per label and closes after the loop.
                        MeasurePolicy colorsRowPolicy = ColumnHelper.rememberSized(
                                ComposeCalls.spacedBy(10.0F), Alignments.TOP, composer, 6);
                        int colorsRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap colorsRowLocals = composer.currentLocals();
                        Modifier colorsRowMaterialized = ExtraIcons.materializeModifier(composer, colorsRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, colorsRowPolicy);
                        Updater.set(setLocals, composer, colorsRowLocals);
                        NodeHashes.applyKeyHash(colorsRowKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, colorsRowMaterialized);
                        // The loop sits in its own replaceable group. That group is closed by
                        // endGroup(false) right after the loop, before endGroup(true) closes the
                        // row node, so the two must stay in this order.
                        composer.startReplaceableGroup(-227211615);
                        // Labels are visited in list order, and a label's position in this list is
                        // what state stores as the selected index.
                        Iterator colorIterator = Preferences.INSTANCE.getLabels().iterator();
                        int colorIndex = 0;
                        while (colorIterator.hasNext()) {
                            Object colorItem = colorIterator.next();
                            int nextColorIndex = colorIndex + 1;
                            // The index turns negative only if the counter wrapped past
                            // Integer.MAX_VALUE. In that case throwIndexOverflow is called, and
                            // the following throw null ends the branch with an exception either
                            // way.
                            if (colorIndex < 0) {
                                Collections2.throwIndexOverflow();
                                throw null;
                            }
                            String colorLabel = (String) colorItem;
                            Modifier swatchSize = Sizes.size(modifier, 36.0F);
                            Shape circle = Shapes.CIRCLE;
                            // The swatch color is the label's string hash shifted into the high 32
                            // bits of a long. For example, a hash of 5 gives 5L << 32 =
                            // 21474836480, so equal labels always get the same color.
                            Modifier swatch = Backgrounds.background(ExtraIcons.withBorder(swatchSize, circle),
                                    (long) TextUtils.stringHash(colorLabel) << 32, HomeworkUiKt.emptyPadding);
                            Integer selected = (Integer) state.getValue();
                            // The selected swatch gets a border 3 wide and every other swatch a
                            // border 1 wide. A null selection leaves all borders at 1.
                            float borderWidth = selected != null && selected.intValue() == colorIndex ? 3.0F : 1.0F;
                            Integer selectedForColor = (Integer) state.getValue();
                            long borderColor;
                            // The two color paths use distinct replaceable group keys, so the
                            // theme lookup sits in its own group only when this swatch is
                            // selected. The unselected path keeps an empty group and a fixed color
                            // constant.
                            if (selectedForColor != null && selectedForColor.intValue() == colorIndex) {
                                composer.startReplaceableGroup(385735089);
                                borderColor = ((AppState) composer.consume(ThemeKey.INSTANCE)).colors.primary;
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(385735694);
                                composer.endGroup(false);
                                borderColor = -33626879508348928L;
                            }
                            Modifier bordered = MathUtil.withTint(swatch, borderWidth, borderColor, circle);
                            // The cached click handler is keyed on colorIndex, so it is replaced
                            // whenever this slot's index differs from the previous pass and never
                            // refers to a stale position. The handler also captures state.
                            boolean indexChanged = composer.changedInt(colorIndex);
                            Object foundRadio = composer.rememberedValue();
                            if (indexChanged || foundRadio == emptyKey) {
                                foundRadio = new RadioOption(colorIndex, state, (byte) 2);
                                composer.updateRememberedValue(foundRadio);
                            }
                            // Each swatch is made clickable with the cached handler after its
                            // border and background are stacked on the circular shape.
                            Surface.render(ResourceUtils.clickable(bordered, false, null, (ActionCallback) foundRadio, 15),
                                    composer, 0);
                            colorIndex = nextColorIndex;
                        }
                        composer.endGroup(false);
                        // Closes the swatch row node opened before the loop.
                        composer.endGroup(true);
                        // Below the row, the selected label's option is shown only when state
                        // holds an index. Both outcomes open a group with their own key and share
                        // the closing endGroup(false) after the if.
                        Integer curLabel = (Integer) state.getValue();
                        if (curLabel == null) {
                            composer.startReplaceableGroup(819849900);
                        } else {
                            composer.startReplaceableGroup(819849901);
                            int labelIndex = curLabel.intValue();
                            // The stored index must be valid for getLabels(); an index outside the
                            // list makes get throw.
                            String selectedLabel = (String) Preferences.INSTANCE.getLabels().get(labelIndex);
                            // Uses the same keying as the swatches: the cached OptionClick is
                            // rebuilt when labelIndex changes, for example when the selection
                            // moves from 0 to 2.
                            boolean labelChanged = composer.changedInt(labelIndex);
                            Object optionAction = composer.rememberedValue();
                            if (labelChanged || optionAction == emptyKey) {
                                optionAction = new OptionClick(labelIndex, (byte) 1);
                                composer.updateRememberedValue(optionAction);
                            }
                            TextUtils.labelOption(selectedLabel, (Function) optionAction, composer, 0);
                        }
                        composer.endGroup(false);
                        // Second section, with one row per thickness from Preferences, inside its
                        // own replaceable group that closes after the loop.
                        TextUtils.title(ResourceStrings.getString("Толщины"), composer, 0);
                        composer.startReplaceableGroup(-2051756401);
                        Iterator thicknessIterator = Preferences.INSTANCE.getThicknesses().iterator();
                        int thicknessIndex = 0;
                        while (thicknessIterator.hasNext()) {
                            Object thicknessVal = thicknessIterator.next();
                            int nextThicknessIndex = thicknessIndex + 1;
                            if (thicknessIndex < 0) {
                                Collections2.throwIndexOverflow();
                                throw null;
                            }
                            // Thickness entries may be any Number and are read as float.
                            float thickness = ((Number) thicknessVal).floatValue();
                            Modifier rowModifier = BoolUtils.padding(modifier, 16.0F, 4.0F);
                            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                            // Each row is its own node with its children centered vertically. It
                            // holds the preview box, the text and the two step buttons, and is
                            // closed by endGroup(true) after the increase button.
                            MeasurePolicy row = ColumnHelper.rememberSized(HomeworkUiKt.ROW_ARRANGEMENT, centerVertically,
                                    composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap rowLocals = composer.currentLocals();
                            Modifier rowMaterialized = ExtraIcons.materializeModifier(composer, rowModifier);
                            UiNodeHolder.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, row);
                            Updater.set(setLocals, composer, rowLocals);
                            NodeHashes.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, rowMaterialized);
                            // A box 32 wide that centers the preview dot. Its node closes right
                            // after the dot is rendered.
                            Modifier previewModifier = Sizes.width(modifier, 32.0F);
                            MeasurePolicy boxPolicy = Surface.boxPolicy(Alignments.CENTER, false);
                            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap boxLocals = composer.currentLocals();
                            Modifier boxMaterialized = ExtraIcons.materializeModifier(composer, previewModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, boxPolicy);
                            Updater.set(setLocals, composer, boxLocals);
                            NodeHashes.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, boxMaterialized);
                            // The dot's size is the thickness clamped to 2..24, so 1.5 draws at 2,
                            // 10 at 10 and 30 at 24. It is filled with the theme's onSurface
                            // color.
                            Surface.render(Backgrounds.background(
                                    Sizes.size(modifier, RangesKt.coerceIn(thickness, 2.0F, 24.0F) + 0.0F),
                                    ((AppState) composer.consume(ThemeKey.INSTANCE)).colors.onSurface, Shapes.CIRCLE),
                                    composer, 0);
                            composer.endGroup(true);
                            // The text truncates toward zero, so a thickness of 2.7 reads "2 px".
                            // The text is given weight 1.
                            TextViews.text((int) thickness + " px", new WeightModifier(1.0F, true), 0L, 0L, null, null,
                                    0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                            // The non-short-circuit | evaluates both changedInt and changedFloat
                            // on every pass. The cached step action is rebuilt if either the index
                            // or the value differs from last time, for example after a thickness
                            // changes from 4 to 5.
                            boolean decreaseChanged = composer.changedInt(thicknessIndex) | composer.changedFloat(thickness);
                            Object decreaseAction = composer.rememberedValue();
                            if (decreaseChanged || decreaseAction == emptyKey) {
                                // Mode byte 0 is bound to the decrease icon. The increase button
                                // below repeats the pattern with mode 1 in its own remembered
                                // slot.
                                decreaseAction = new StepValueAction(thicknessIndex, thickness, (byte) 0);
                                composer.updateRememberedValue(decreaseAction);
                            }
                            IconButtons.iconButton((ActionCallback) decreaseAction, null, false, null, null,
                                    ExtraIcons.DECREASE_ICON, composer, 1572864, 62);
                            boolean increaseChanged = composer.changedInt(thicknessIndex) | composer.changedFloat(thickness);
                            Object increaseAction = composer.rememberedValue();
                            if (increaseChanged || increaseAction == emptyKey) {
                                increaseAction = new StepValueAction(thicknessIndex, thickness, (byte) 1);
                                composer.updateRememberedValue(increaseAction);
                            }
                            IconButtons.iconButton((ActionCallback) increaseAction, null, false, null, null,
                                    ExtraIcons.INCREASE_ICON, composer, 1572864, 62);
                            composer.endGroup(true);
                            thicknessIndex = nextThicknessIndex;
                        }
                        composer.endGroup(false);
                        // A divider separates the thickness list from the reset button.
                        Collections2.divider(BoolUtils.paddingWithDefaults(modifier, 0.0F, 8.0F, 1), 0.0F, 0L, composer,
                                6, 6);
                        String resetLabel = ResourceStrings.getString("Вернуть как было");
                        // The reset action depends only on state, so it is cached once with no
                        // key.
                        Object resetAction = composer.rememberedValue();
                        if (resetAction == emptyKey) {
                            resetAction = new SettingsResetTask(state, (byte) 0);
                            composer.updateRememberedValue(resetAction);
                        }
                        TextUtils.textButton(resetLabel, false, (ActionCallback) resetAction, composer, 384, 2);
                        // Closes the scrolling column node opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    CommentsScreen screen = (CommentsScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    screen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        // The checkbox is checked when the state string is null and unchecked for
                        // any string, including "".
                        boolean isEmpty = (String) state.getValue() == null;
                        Object ongoingRepo = composer.rememberedValue();
                        if (ongoingRepo == emptyKey) {
                            ongoingRepo = new StateAction(state, (byte) 8);
                            composer.updateRememberedValue(ongoingRepo);
                        }
                        // Only the checked flag, the cached action and the label are supplied; the
                        // other optional parameters are passed as null or false.
                        CheckRows.checkboxRow(isEmpty, (ActionCallback) ongoingRepo, ComposeUtilsKt.checkboxLabel, null,
                                false, null, null, null, null, null, null, null, null, composer, 432, 16376);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CommentsScreen screen = (CommentsScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    screen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        // Same logic as kind 2, but with the radio label and action mode 10.
                        boolean isEmpty = (String) state.getValue() == null;
                        Object complicationProviderState = composer.rememberedValue();
                        if (complicationProviderState == emptyKey) {
                            complicationProviderState = new StateAction(state, (byte) 10);
                            composer.updateRememberedValue(complicationProviderState);
                        }
                        CheckRows.checkboxRow(isEmpty, (ActionCallback) complicationProviderState,
                                ComposeUtilsKt.radioLabel, null, false, null, null, null, null, null, null, null, null,
                                composer, 432, 16376);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    CommentsScreen screen = (CommentsScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    screen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : flag)) {
                        // Here the checked flag comes from comparing the state string with ""
                        // rather than from a null test.
                        boolean isBlankValue = BoolUtils.isEqual((String) state.getValue(), "");
                        Object complicationProviderState = composer.rememberedValue();
                        if (complicationProviderState == emptyKey) {
                            complicationProviderState = new StateAction(state, (byte) 11);
                            composer.updateRememberedValue(complicationProviderState);
                        }
                        CheckRows.checkboxRow(isBlankValue, (ActionCallback) complicationProviderState,
                                ComposeUtilsKt.switchLabel, null, false, null, null, null, null, null, null, null, null,
                                composer, 432, 16376);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    CommentsScreen screen = (CommentsScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    screen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : flag)) {
                        // The radio row reads no state value itself; it only receives the cached
                        // action built around state.
                        Object sliderAction = composer.rememberedValue();
                        if (sliderAction == emptyKey) {
                            sliderAction = new StateAction(state, (byte) 12);
                            composer.updateRememberedValue(sliderAction);
                        }
                        CheckRows.radioRow((ActionCallback) sliderAction, ComposeUtilsKt.radioGroupLabel, null, false,
                                ComposeUtilsKt.radioGroupHint, null, null, null, null, null, null, composer, 24630, 8172);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    LessonScreen lessonScreen = (LessonScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    lessonScreen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : flag)) {
                        // The state's integer value is converted to a string and passed with the
                        // resource string. A null or non-Number state throws before any text is
                        // built.
                        TextViews.text(ResourceStrings.getString("Выдать %@ новым ученикам",
                                String.valueOf(((Number) state.getValue()).intValue())), null, 0L, 0L, null, null, 0L, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    CommentsScreen screen = (CommentsScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    screen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : flag)) {
                        Object ongoingRepo = composer.rememberedValue();
                        if (ongoingRepo == emptyKey) {
                            ongoingRepo = new StateAction(state, (byte) 21);
                            composer.updateRememberedValue(ongoingRepo);
                        }
                        // A button padded 8 on all sides, with the cached action and fixed
                        // content.
                        BoolUtils.button((ActionCallback) ongoingRepo, BoolUtils.paddingAll(modifier, 8.0F), false, null,
                                null, null, ResourceUtils.buttonContent, composer, 805306422, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    CommentsScreen screen = (CommentsScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    screen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        // The header passes the size of the list held in state as the argument, so
                        // the list must be non-null.
                        HomeworkUiKt.InfoLabel(ResourceStrings.getString("Участники (%@)",
                                String.valueOf(((List) state.getValue()).size())), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    SingleChoiceSegmentedButtonRowScope switchSection = (SingleChoiceSegmentedButtonRowScope) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    switchSection.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(switchSection) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                        // The two toggles are complementary: the first is on when the state is
                        // false and the second when it is true, so exactly one of them shows as
                        // selected.
                        boolean notChecked = !((Boolean) state.getValue()).booleanValue();
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == emptyKey) {
                            toggleAction = new ToggleAction(state, (byte) 14);
                            composer.updateRememberedValue(toggleAction);
                        }
                        ActionCallback firstAction = (ActionCallback) toggleAction;
                        ToggleColors toggleColors = ToggleColors.INSTANCE;
                        Shape colors = ToggleColors.colors(0, composer);
                        ComposableLambda firstLabel = ComposeUtilsKt.toggleLabelA;
                        // Forwards the receiver's change bits (mask 14) with 384 ORed in. For
                        // example, changed 20 gives 4 | 384 = 388, and both toggles share this
                        // value.
                        int toggleFlags = changed & 14 | 384;
                        ToggleButton.render(switchSection, notChecked, firstAction, colors, null, false, null, null, null,
                                null, firstLabel, composer, toggleFlags);
                        boolean checked = ((Boolean) state.getValue()).booleanValue();
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == emptyKey) {
                            secondAction = new ToggleAction(state, (byte) 15);
                            composer.updateRememberedValue(secondAction);
                        }
                        // The second toggle uses its own cached action, mode 15, and the second
                        // color set.
                        ToggleButton.render(switchSection, checked, (ActionCallback) secondAction,
                                ToggleColors.colors(1, composer), null, false, null, null, null, null,
                                ComposeUtilsKt.toggleLabelB, composer, toggleFlags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    LessonScreen lessonScreen = (LessonScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    lessonScreen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                        // Shows the literal "OK" when the state is true, otherwise the resource
                        // string.
                        TextViews.text(((Boolean) state.getValue()).booleanValue() ? "OK"
                                : ResourceStrings.getString("Сменить"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind not handled above lands here and expects a Focus in state.
                    LessonScreen lessonScreen = (LessonScreen) receiver;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    lessonScreen.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : flag)) {
                        // State is read twice, once for the label and once for the hint, and both
                        // come from the Focus's data.
                        TextViews.text(((Focus) state.getValue()).data.label, null, 0L, 0L, null,
                                ((Focus) state.getValue()).data.hint, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262014);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
