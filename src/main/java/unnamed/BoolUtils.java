/*
 * Equality helpers: equal is null-safe equals (kotlin Intrinsics.areEqual). Also the modifier,
 * scroll and button helpers that the list and form code calls under this name, and readLocal, a
 * composition local read from a computed default.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BoolUtils {
    /**
     * The current value of a composition local as a computed default reads it
     * (CompositionLocalAccessorScope.currentValue; ActionDispatcher2 kind 17).
     */
    public static Object readLocal(CompositionLocalAccessorScope scope, LocalKey key) {
        return scope.getCurrentValue(key.local);
    }

    /** "Отмена" as a button's content (LessonActionHandler kind 27). */
    public static final ComposableLambda closeLabel = new ComposableLambda(-1464224337, false, new LessonActionHandler((byte) 27));

    private BoolUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Null-safe equals (kotlin Intrinsics.areEqual) under FadeConfig's name. */
    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Closes the stream after a failure, keeping a failure of close as suppressed (Kotlin's use). */
    public static void closeFinally(java.io.Closeable stream, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(stream, cause);
    }

    /** A lateinit value named name was read before it was set. */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Element-wise equality of two float arrays (kotlin's contentEquals). */
    public static boolean arraysEqual(float[] first, float[] second) {
        return java.util.Arrays.equals(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * The inset around a label in a list (padding on all sides, in dp): the empty list's message
     * ("Досок пока нет…") gets 24, "Ничего не найдено" 16.
     */
    public static Modifier sized(Modifier modifier, float all) {
        return ComposeCalls.paddingAll(modifier, all);
    }

    /** Padding on all sides, in dp. */
    public static Modifier padding(Modifier modifier, float all) {
        return ComposeCalls.paddingAll(modifier, all);
    }

    /** Padding at the sides and above and below, in dp. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return SettingsCalls.paddingHV(modifier, horizontal, vertical);
    }

    /** The same with its default mask (bit 0 the sides, bit 1 above and below; a default is 0). */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return SettingsCalls.paddingHVMasked(modifier, horizontal, vertical, mask);
    }

    /** Padding on all sides, in dp. */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return ComposeCalls.paddingAll(modifier, all);
    }

    /** Padding by the given values (a scaffold's inner padding). */
    public static Modifier withPadding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** Vertical scrolling by the given state. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ComposeCalls.verticalScrollOf(modifier, state, enabled);
    }

    /** rememberScrollState() starting at the top. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Padding at the start, top and end with the real function's default mask (see ComposeCalls.paddingMasked). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, int mask) {
        return ComposeCalls.paddingMasked(modifier, start, top, end, mask);
    }

    /** Padding start, top, end, bottom, in dp. */
    public static Modifier padded(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeCalls.paddingSides(modifier, start, top, end, bottom);
    }

    /** A list's content padding: horizontal dp, with the mask of PaddingValues(horizontal, vertical). */
    public static PaddingValues paddingValues(float horizontal, int mask) {
        return ComposeCalls.paddingValues(horizontal, mask);
    }

    /** Vertical scrolling by the given state. */
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled) {
        return ComposeCalls.verticalScrollOf(modifier, state, enabled);
    }

    /** rememberScrollState() starting at the top. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * material3 Button(onClick, enabled) with the app's (scope, composer, changed) content; the
     * modifier and the styling arguments are always left at their defaults (mask bit 2 set: enabled
     * too).
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed, int mask) {
        ComposeCalls.button(onClick, enabled, content, mask, composer, 0);
    }

    /**
     * material3 OutlinedButton(onClick, enabled) with the app's (scope, composer, changed) content;
     * the modifier and the styling arguments (shape, colors, elevation, border, padding) stay at
     * their defaults.
     */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed, int mask) {
        ComposeCalls.outlinedButton(onClick, enabled, content, mask, composer, 0);
    }

    /**
     * material3 TextButton(onClick, enabled) with the app's (scope, composer, changed) content, as
     * button (ToolbarContent: the shape tool's kind button).
     */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed, int mask) {
        ToolbarCalls.textButton(onClick, (mask & 4) != 0 || enabled, content, composer, 0);
    }

    /** The modifier filling the width it is given (fillMaxWidth). */
    public static Modifier fillMaxWidth(Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
    }

    /** A row that scrolls sideways, with its scroll state remembered here (the toolbar). */
    public static Modifier scrollModifier(Composer composer) {
        return ScrollKt.horizontalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true,
                (androidx.compose.foundation.gestures.FlingBehavior) null, false);
    }

    /** String equality where either side may be null (Intrinsics.areEqual). */
    public static boolean stringEquals(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The lock the copied snapshot code holds while it copies a state record. */
    public static final Object LOCK = new Object();

    /** Foundation's PROCESS_TEXT item click (SetDefaultAppFunction). */
    public static final AppDefaults DEFAULT_HANDLER = new AppDefaults();
}
