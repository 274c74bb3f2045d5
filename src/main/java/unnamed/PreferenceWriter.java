/*
 * A one-argument callback whose variant picks among small unrelated actions. These are storing a
 * string or boolean into a Settings property, setting values in mutable preferences, returning
 * fixed values, testing night mode from Resources, building delete-surrounding-text commands
 * around the cursor of a text layout, and rebuilding a SliderState from a saved list. Each call
 * runs exactly one branch and keeps no state between calls beyond variant.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import java.util.List;

import kotlin.Unit;

/**
 * Variants 11, 12, 14, 19, 27 and 28 are no-ops returning Unit; any value not listed, including
 * anything above 28, runs the default branch.
 */
public final class PreferenceWriter implements Function {
    public final byte variant;

    public PreferenceWriter(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = null;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                // Only the exact, case-sensitive string true enables the flag; True, 1 or any
                // other text stores false, and the argument must not be null.
                boolean enabled = str.equals("true");
                // Each Settings delegate is paired with the property descriptor of the same index,
                // here 22, and the other setters follow the same pairing.
                Settings.flag22.setValue(Settings.properties[22], enabled);
                return unit;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                Settings.flag23.setValue(Settings.properties[23], bool);
                return unit;
            }
            case 2: {
                String str = (String) obj;
                Settings.text24.setValue(Settings.properties[24], str);
                return unit;
            }
            case 3: {
                String str = (String) obj;
                Settings.text25.setValue(Settings.properties[25], str);
                return unit;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                Settings.flag26.setValue(Settings.properties[26], bool);
                return unit;
            }
            case 5: {
                String str = (String) obj;
                Settings.text27.setValue(Settings.properties[27], str);
                return unit;
            }
            case 6: {
                String str = (String) obj;
                Settings.text1.setValue(Settings.properties[1], str);
                return unit;
            }
            case 7: {
                Boolean bool = (Boolean) obj;
                Settings.flag0.setValue(Settings.properties[0], bool);
                return unit;
            }
            case 8: {
                String str = (String) obj;
                Settings.text8.setValue(Settings.properties[8], str);
                return unit;
            }
            case 9: {
                Boolean bool = (Boolean) obj;
                Settings.flag9.setValue(Settings.properties[9], bool);
                return unit;
            }
            case 10: {
                Boolean bool = (Boolean) obj;
                Settings.flag10.setValue(Settings.properties[10], bool);
                return unit;
            }
            case 11:
                return unit;
            case 12:
                return unit;
            case 13: {
                SemanticsPropertyReceiver preferences = (SemanticsPropertyReceiver) obj;
                // Sets flagKey to true unconditionally, overwriting any earlier value.
                preferences.set(PreferenceKeys.flagKey, Boolean.TRUE);
                return unit;
            }
            case 14:
                return unit;
            case 15:
                // Masks uiMode with 48 and compares the result with 32; in Android's Configuration
                // these are the night-mode mask and its night value, so this tells whether the
                // dark theme is active.
                return Boolean.valueOf((((Resources) obj).getConfiguration().uiMode & 48) == 32);
            case 16:
                return Boolean.FALSE;
            case 17:
                return Boolean.TRUE;
            case 18:
                return EmptyValue.INSTANCE;
            case 19:
                return unit;
            case 20: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                String text = textLayoutResult.layoutInput.transformedText;
                long selection = textLayoutResult.selection;
                // The low 32 bits of selection hold the cursor offset used here and in the
                // branches below.
                int cursor = (int) (selection & 0xffffffffL);
                // Start of the character (or emoji) before the cursor
                int previous;
                if (cursor > 0) {
                    EmojiSupport emojiSupport = TextBoundaries.emojiSupport();
                    if (emojiSupport == null) {
                        if (cursor > 0) {
                            // Steps back one code point, so a surrogate pair counts as one
                            // character: with a pair at offsets 3 and 4 and the cursor at 5,
                            // previous is 3.
                            previous = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            previous = -1;
                        }
                    } else {
                        // With emoji support, emojiStart finds where the emoji covering the
                        // character just before the cursor begins; a negative result falls back to
                        // stepping back one code point.
                        previous = emojiSupport.emojiStart(text, cursor - 1);
                        if (previous < 0) {
                            if (cursor > 0) {
                                previous = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previous = -1;
                            }
                        }
                    }
                } else {
                    previous = -1;
                }
                if (previous != -1) {
                    // Deletes cursor minus previous characters before the cursor and none after;
                    // at cursor 0 previous stays -1 and null is returned.
                    int before = (int) (textLayoutResult.selection & 0xffffffffL) - previous;
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(before, 0);
                }
                return deleteSurroundingTextCommand;
            }
            case 21: {
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                String text = textLayoutResult.layoutInput.transformedText;
                long selection = textLayoutResult.selection;
                // A result of -1 yields null; any other boundary gives a command that deletes from
                // the cursor up to it, so cursor 4 and boundary 7 delete 3 after.
                int next = TextBoundaries.nextBoundary(text, (int) (selection & 0xffffffffL));
                if (next != -1) {
                    int after = next - (int) (textLayoutResult.selection & 0xffffffffL);
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(0, after);
                }
                return deleteSurroundingTextCommand;
            }
            case 22: {
                TextLayoutResult textLayoutResult3 = (TextLayoutResult) obj;
                // countBefore is used as an absolute offset, not a count: the command deletes from
                // it to the cursor, so offset 2 with cursor 6 deletes 4 before, and null gives no
                // command. Cases 23 to 25 follow the same pattern.
                Number countBefore = textLayoutResult3.countBefore();
                if (countBefore != null) {
                    int intValue = countBefore.intValue();
                    long j3 = textLayoutResult3.selection;
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(((int) (j3 & 0xffffffffL)) - intValue, 0);
                }
                return deleteSurroundingTextCommand;
            }
            case 23: {
                TextLayoutResult textLayoutResult4 = (TextLayoutResult) obj;
                Number countAfter = textLayoutResult4.countAfter();
                if (countAfter != null) {
                    int intValue2 = countAfter.intValue();
                    long j4 = textLayoutResult4.selection;
                    // Here the offset lies after the cursor, so the length is the offset minus the
                    // cursor.
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(0, intValue2 - ((int) (j4 & 0xffffffffL)));
                }
                return deleteSurroundingTextCommand;
            }
            case 24: {
                TextLayoutResult textLayoutResult5 = (TextLayoutResult) obj;
                Number countBeforeOther = textLayoutResult5.countBeforeOther();
                if (countBeforeOther != null) {
                    int intValue3 = countBeforeOther.intValue();
                    long j5 = textLayoutResult5.selection;
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(((int) (j5 & 0xffffffffL)) - intValue3, 0);
                }
                return deleteSurroundingTextCommand;
            }
            case 25: {
                TextLayoutResult textLayoutResult6 = (TextLayoutResult) obj;
                Number countAfterOther = textLayoutResult6.countAfterOther();
                if (countAfterOther != null) {
                    int intValue4 = countAfterOther.intValue();
                    long j6 = textLayoutResult6.selection;
                    deleteSurroundingTextCommand = new DeleteSurroundingTextCommand(0, intValue4 - ((int) (j6 & 0xffffffffL)));
                }
                return deleteSurroundingTextCommand;
            }
            case 26: {
                // Restores a saved [position, isVertical] pair
                List list = (List) obj;
                // Index 1 holds the Boolean orientation flag, with true meaning Vertical, and
                // index 0 holds the Float position; other element types fail with
                // ClassCastException.
                Object vertical = list.get(1);
                Orientation orientation = ((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object position = list.get(0);
                float floatValue = (Float) position;
                return new SliderState(orientation, floatValue);
            }
            case 27:
                return unit;
            case 28:
                return unit;
            default: {
                SemanticsPropertyReceiver preferences = (SemanticsPropertyReceiver) obj;
                // Applies the schema entry for the key that KeyFactory.named builds from the fixed
                // name.
                PreferenceSchema.apply(preferences, KeyFactory.named("\u0420\u0430\u0437\u043c\u0435\u0440"));
                return unit;
            }
        }
    }

}
