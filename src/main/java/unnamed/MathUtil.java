/*
 * Rounding helpers the board code calls under this name (kotlin's MathKt.roundToInt; E is its
 * shrunk name): halves round up, so 2.5f gives 3 and -2.5f gives -2. unsupported is the copied
 * snapshot system's read-only refusal.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class MathUtil {
    /** The comments button's icon under its count badge (ActionLambda kind 0). */
    public static final ComposableLambda commentListContent = new ComposableLambda(-1427520863, false, new ItemLambda(null, (byte) 1));
    /**
     * The button label of LessonsScreen kind 0, a dialog the sample doesn't show (nothing builds that
     * kind): its text is not known, so there is none.
     */
    public static final ComposableLambda buttonTextStyle = null;
    /**
     * The labels of the board dialogs' buttons that ComposableSlideLambda builds, named after the
     * CallAction kind each button runs: 9 "Не сейчас" (the "show me your view" request), 10 and 8
     * "OK" (the notice, the call's message), 1 "OK", 0 and 23 "Отмена".
     */
    public static final ComposableLambda actionNineIcon = new ComposableLambda(-1003405263, false, new ScreenLambda((byte) 24));
    public static final ComposableLambda actionTenIcon = new ComposableLambda(-1003405262, false, new LessonActionHandler((byte) 2));
    public static final ComposableLambda actionEightIcon = new ComposableLambda(-1003405261, false, new LessonActionHandler((byte) 28));
    public static final ComposableLambda actionOneIcon = new ComposableLambda(-1003405260, false, new LessonActionHandler((byte) 2));
    public static final ComposableLambda actionZeroIcon = new ComposableLambda(-1003405259, false, new ScreenLambda((byte) 8));
    public static final ComposableLambda actionTwentyThreeIcon = new ComposableLambda(-1003405258, false, new ScreenLambda((byte) 12));

    /**
     * The selected object's action icons (MessageContentBlock kind 1): a symbol each, described by
     * "Удалить" for the delete button and by the symbol otherwise.
     */
    public static final ComposableLambda youtubeElementIcon = symbol(-1003405257, "\u25b6", "\u25b6");
    public static final ComposableLambda youtubeLinkIcon = symbol(-1003405256, "\u2197", "\u2197");
    /** The formula's and the graph's edit icons: "Изменить формулу", "Изменить график" (BoardActionRenderer 28, 22). */
    public static final ComposableLambda formulaEditIcon = new ComposableLambda(-1003405255, false, new BoardActionRenderer((byte) 28));
    public static final ComposableLambda graphEditIcon = new ComposableLambda(-1003405254, false, new BoardActionRenderer((byte) 22));
    public static final ComposableLambda timerActionIcon = symbol(-1003405253, "\u21ba", "\u21ba");
    public static final ComposableLambda timerMenuIcon = symbol(-1003405252, "\u22ee", "\u22ee");
    public static final ComposableLambda extraActionIcon = symbol(-1003405251, "\u2922", "\u2922");
    public static final ComposableLambda selectionActionIcon = symbol(-1003405250, "\u29c9", "\u29c9");
    public static final ComposableLambda selectionEditIcon = symbol(-1003405249, "\u2702", "\u2702");
    public static final ComposableLambda elementActionIcon = symbol(-1003405248, "\u2715", "Удалить");

    private static ComposableLambda symbol(int key, String symbol, String label) {
        return new ContentLambda(key, false, (Function2) (composer, changed) -> {
            ToolbarCalls.symbolIcon(symbol, Res.c(label), (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** material3 DropdownMenu(expanded, onDismissRequest) with content of (composer, changed), as MessageContentBlock opens its menus. */
    public static void dropdown(boolean expanded, Function0 onDismiss, Object modifier, Object offset, Object scrollState, Object properties,
            long color, float elevation, Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ComposeCalls.dropdownMenu(expanded, onDismiss, (Function3) (scope, c, ch) -> content.invoke(c, ch), composer, 0);
    }

    /** A border of width dp in a packed colour around the shape (a chosen colour swatch's ring). */
    public static Modifier withTint(Modifier modifier, float width, long color, Shape shape) {
        return SettingsCalls.borderOf(modifier, width, color, shape);
    }

    private MathUtil() {
    }

    /** 10^0 .. 10^9, for the copied Instant's nanosecond digits (UtcInstant). */
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000,
            100000000, 1000000000};

    /** Appends value (0..99) to out as two digits, zero first when under 10 (UtcInstant's dates). */
    public static void appendTwoDigits(StringBuilder out, StringBuilder unused, int value) {
        if (value < 10) {
            out.append('0');
        }
        out.append(value);
    }

    /** The copied snapshot system's refusal to write in a read-only snapshot: always throws. */
    public static void unsupported() {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int E(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
