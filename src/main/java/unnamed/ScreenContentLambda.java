/*
 * Composable bodies selected by id, all reading or writing one MutableState. Each body runs only
 * when the composer says it must recompose, and otherwise skips its group. Click and change
 * handlers are created once and kept through rememberedValue, so later recompositions reuse the
 * same object. Most ids render a button with a fixed label; id 4 formats a byte count, id 3 builds
 * a column with explanatory text and a text field, and id 1 builds a row with a label and a
 * switch.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Unit;

public final class ScreenContentLambda implements SuspendFunction2 {
    
    public final byte id;
    public final MutableState state;

    public ScreenContentLambda(final MutableState state, final byte id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.id) {
            default: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // Bit 0 of the change flags, and whether the low two bits differ from 2, decide
                // through shouldRecompose whether this body must run; every case opens with the
                // same test.
                if (composer.shouldRecompose(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Object rememberedValue;
                    // The handler is created only while the slot still holds EmptyKey.EMPTY and is
                    // then stored, so the button keeps a single handler across recompositions.
                    if ((rememberedValue = composer.rememberedValue()) == EmptyKey.EMPTY) {
                        rememberedValue = new SettingsResetTask(this.state, (byte)6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Default id: a button labelled closeLabel whose handler is a
                    // SettingsResetTask with variant 6.
                    BoolUtils.button((Task2)rememberedValue, null, false, null, null, null, BoolUtils.closeLabel, composer, 805306374, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer0 = (Composer)o;
                final int intValue0 = (int)o2;
                if (composer0.shouldRecompose(intValue0 & 0x1, (intValue0 & 0x3) != 0x2)) {
                    Object rememberedValue0;
                    if ((rememberedValue0 = composer0.rememberedValue()) == EmptyKey.EMPTY) {
                        rememberedValue0 = new SettingsResetTask(this.state, (byte)17);
                        composer0.updateRememberedValue(rememberedValue0);
                    }
                    // Id 0: a button labelled cancelLabel that is bound to a ResetAction.
                    BoolUtils.button((Task2)rememberedValue0, null, false, null, null, null, WindowUtils.cancelLabel, composer0, 805306374, 510);
                }
                else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                if (composer2.shouldRecompose(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    Object rememberedValue2;
                    if ((rememberedValue2 = composer2.rememberedValue()) == EmptyKey.EMPTY) {
                        rememberedValue2 = new SettingsResetTask(this.state, (byte)1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Id 5: a button labelled resetLabel that uses SettingsResetTask variant 1.
                    BoolUtils.button((Task2)rememberedValue2, null, false, null, null, null, Launcher.resetLabel, composer2, 805306374, 510);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer3 = (Composer)o;
                final int intValue3 = (int)o2;
                if (composer3.shouldRecompose(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    // The state holds a byte count or null; null shows a single placeholder
                    // character until a value arrives.
                    final Long n = (Long)this.state.getValue();
                    String text;
                    if (n != null) {
                        final long bytes = n;
                        // The language code picks both the unit list, English only for "en", and
                        // the decimal separator.
                        final boolean english = BoolUtils.isEqual(LocaleStore.INSTANCE.languageCode(), "en");
                        final List units;
                        if (english) {
                            units = ListUtils.listOf(new String[]{"B", "KB", "MB", "GB"});
                        }
                        else {
                            units = ListUtils.listOf(new String[]{"\u0411", "\u041a\u0411", "\u041c\u0411", "\u0413\u0411"});
                        }
                        // Divide by 1024 until the value fits the largest suitable unit
                        int unit = 0;
                        double amount;
                        // The loop stops at the last unit, so larger counts stay in that unit;
                        // 1536 becomes 1.5 in unit 1, and 500 stays 500 in unit 0.
                        for (amount = bytes; amount >= 1024.0 && unit < units.size() - 1; amount /= 1024.0, unit++) {}
                        String number;
                        // Only scaled values below 10 keep one decimal. 1536 prints "1.5 KB" in
                        // English, and the other list gets a comma instead of the dot; 20480
                        // prints "20 KB" and 500 prints "500 B".
                        if (unit != 0 && !(amount >= 10.0)) {
                            number = String.format("%.1f", amount).replace('.', english ? '.' : ',');
                        }
                        else {
                            number = String.format("%.0f", amount);
                        }
                        text = new StringBuilder(number).append(" ").append(units.get(unit)).toString();
                    }
                    else {
                        text = "\u2026";
                    }
                    TextKt.showText(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer4 = (Composer)o;
                final int intValue4 = (int)o2;
                if (composer4.shouldRecompose(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    // Id 3: a column layout node that is created while inserting and reused
                    // otherwise; its measure policy, locals, composite key hash and modifier are
                    // set in this order.
                    final MeasurePolicy a2 = ColumnKt.columnMeasurePolicy(HomeworkUiKt.columnArrangement, Alignments.horizontalAlignment, composer4, 0);
                    final int hashCode = Long.hashCode(composer4.contextHash);
                    final CompositionLocalMap measure = composer4.currentLocalMap();
                    final Modifier t = Launcher.materializeModifier(composer4, EmptyContent.INSTANCE);
                    ComposerKt.marker.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(NodeFactories.layoutNode);
                    }
                    else {
                        composer4.useNode();
                    }
                    ComposeSetter.set(NodeSetters.measurePolicy, composer4, a2);
                    ComposeSetter.set(NodeSetters.localMap, composer4, measure);
                    final Integer value = hashCode;
                    ComposeSetter.set(NodeSetters.compositeKeyHash, composer4, value);
                    ComposeSetter.updateCompositeKey(composer4);
                    ComposeSetter.set(NodeSetters.modifier, composer4, t);
                    TextKt.showText(ResourceStrings.localized("Будут удалены аккаунт, все ваши доски и классы. Отменить это нельзя. Чтобы подтвердить, напишите УДАЛИТЬ."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4,  0, 0, 262142);
                    // After the text, a padding of 8 is applied, followed by a text field that
                    // shows the state's string; its change handler is a remembered
                    // StateUpdateLambda bound to the same state.
                    ComposeSetter.setModifier(composer4, BoolUtils.padding(EmptyContent.INSTANCE, 8.0f));
                    final String s = (String)this.state.getValue();
                    Object rememberedValue3;
                    if ((rememberedValue3 = composer4.rememberedValue()) == EmptyKey.EMPTY) {
                        rememberedValue3 = new StateSetter(this.state, (byte)11);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Icons.textField(s, (Function)rememberedValue3, null, false, null, null, Launcher.inputPlaceholder, null, null, null, false, null, null, null, true, 0, 0, null, null, composer4, 12582960, 12582912, 8257404);
                    // Called after all children are emitted, matching the startReusableNode call
                    // above.
                    composer4.finishRestart(true);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer5 = (Composer)o;
                final int intValue5 = (int)o2;
                if (composer5.shouldRecompose(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    Object rememberedValue4;
                    if ((rememberedValue4 = composer5.rememberedValue()) == EmptyKey.EMPTY) {
                        rememberedValue4 = new ToggleAction(this.state, (byte)26);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    // Id 2: a button labelled confirmLabel that uses ToggleAction variant 26.
                    BoolUtils.button((Task2)rememberedValue4, null, false, null, null, null, Launcher.confirmLabel, composer5, 805306374, 510);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer6 = (Composer)o;
                final int intValue6 = (int)o2;
                if (composer6.shouldRecompose(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    Object rememberedValue5;
                    if ((rememberedValue5 = composer6.rememberedValue()) == EmptyKey.EMPTY) {
                        rememberedValue5 = new ToggleAction(this.state, (byte)25);
                        composer6.updateRememberedValue(rememberedValue5);
                    }
                    // Id 6: a button labelled deleteLabel that uses ToggleAction variant 25.
                    BoolUtils.button((Task2)rememberedValue5, null, false, null, null, null, Launcher.deleteLabel, composer6, 805306374, 510);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer7 = (Composer)o;
                final int intValue7 = (int)o2;
                if (composer7.shouldRecompose(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    final Alignment.Vertical alignment = Alignments.verticalAlignment;
                    // Id 1: a row node built the same way as the column in id 3, holding a label
                    // that carries a WeightModifier and then a switch.
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(HomeworkUiKt.rowArrangement, alignment, composer7, 48);
                    final int hashCode7 = Long.hashCode(composer7.contextHash);
                    final CompositionLocalMap measure7 = composer7.currentLocalMap();
                    final Modifier modifier7 = Launcher.materializeModifier(composer7, EmptyContent.INSTANCE);
                    ComposerKt.marker.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(NodeFactories.layoutNode);
                    }
                    else {
                        composer7.useNode();
                    }
                    ComposeSetter.set(NodeSetters.measurePolicy, composer7, rowPolicy);
                    ComposeSetter.set(NodeSetters.localMap, composer7, measure7);
                    final Integer value7 = hashCode7;
                    ComposeSetter.set(NodeSetters.compositeKeyHash, composer7, value7);
                    ComposeSetter.updateCompositeKey(composer7);
                    ComposeSetter.set(NodeSetters.modifier, composer7, modifier7);
                    TextKt.showText(ResourceStrings.localized("Комментарии"), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262140);
                    // The state must hold a Boolean here; a null value fails on unboxing.
                    final boolean checked = (Boolean)this.state.getValue();
                    Object rememberedValue6;
                    if ((rememberedValue6 = composer7.rememberedValue()) == EmptyKey.EMPTY) {
                        rememberedValue6 = new ToggleAction(this.state, (byte)10);
                        composer7.updateRememberedValue(rememberedValue6);
                    }
                    TextFieldKt.switchField(checked, (Task2)rememberedValue6, HomeworkUiKt.bodyStyle, null, false, null, null, null, null, null, null, null, null, composer7, 432, 16376);
                    composer7.finishRestart(true);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
