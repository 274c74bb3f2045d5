/*
 * Holds up to five captured values plus a state holder, and runs one of five bodies in f depending
 * on $caseIndex. Four bodies emit UI through the ComposerCore passed as the first argument, and one hands
 * review work to xa0.r using two String arguments. Each constructor decides which field carries
 * what, and f casts the fields back per case, so a constructor and its case must agree on field
 * order. Every UI body builds nodes the same way: c0, then l or l0 depending on composer.T, then
 * four setters in a fixed order, and finally q(true). Groups opened with Z close with q(false).
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;

/** Composable content lambdas; {@code $caseIndex} selects which one {@link #f} runs. */
public final class RichTextEditorContent implements mt0 {
    /**
     * Picks the body f runs. 0 is the board form, 1 is the single ActionLambda button, 2 is the
     * review launch and 3 is the three-field form. Any other value, including the 4 set by the
     * first constructor, falls to the default branch that builds the text style panel.
     */
    public final byte $caseIndex;
    /**
     * The type depends on the case: a gz range for the panel, a q80 scope for cases 1 and 2, a
     * List of Board for case 0 and a py1 for case 3. f casts it without checking, so the
     * constructor must match the case.
     */
    public final Object payload;
    /**
     * Its role depends on the case: the it0 size callback for the panel, a state holder handed on
     * in cases 1 and 2, and the second state holder in cases 0 and 3.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    /**
     * Every case reads this holder. It is the Focus holder behind the panel, the selected board id
     * in case 0 and the first text field in case 3. In cases 1 and 2 it is passed on to
     * ActionLambda or ReviewFlowCoroutine.
     */
    public final to1 state;

    /**
     * Only the style panel uses this shape, and it fixes $caseIndex at 4, so the caller cannot
     * pick another case with these arguments.
     */
    public RichTextEditorContent(gz range, it0 onSizeChange, it0 onStyleChange, String title, xs0 onClick, to1 style) {
        this.$caseIndex = 4;
        this.payload = range;
        this.firstValue = onSizeChange;
        this.secondValue = onStyleChange;
        this.thirdValue = title;
        this.fourthValue = onClick;
        this.state = style;
    }

    /**
     * Note the crossed order: appNav goes to secondValue and mutableState2 to firstValue, which
     * matches how cases 1 and 2 read them back. b should be 1 or 2, because only those cases cast
     * payload to q80 and secondValue to AppNav.
     */
    public RichTextEditorContent(CoroutineScope coroutineScope, AppNav appNav, Object obj, Object obj2, to1 mutableState, to1 mutableState2, byte b) {
        this.$caseIndex = b;
        this.payload = coroutineScope;
        this.secondValue = appNav;
        this.thirdValue = obj;
        this.fourthValue = obj2;
        this.state = mutableState;
        this.firstValue = mutableState2;
    }

    /**
     * The five holders fill state, then first through fourth, in order. Cases 0 and 3 expect this
     * layout, with obj being the board list or the py1 respectively.
     */
    public RichTextEditorContent(Object obj, to1 mutableState, to1 mutableState2, to1 mutableState3, to1 mutableState4, to1 mutableState5, byte b) {
        this.$caseIndex = b;
        this.payload = obj;
        this.state = mutableState;
        this.firstValue = mutableState2;
        this.secondValue = mutableState3;
        this.thirdValue = mutableState4;
        this.fourthValue = mutableState5;
    }

    // Column of three text fields with an optional message below them
    private final Object renderContent(
    Object obj,
    Object obj2) {
        // Reads the third constructor's layout. payload is passed as the py1 argument to all three
        // qu.c fields, state and the first two holders feed those fields, third holds the optional
        // message and fourth decides the message colour.
        VisualTransformation options = (VisualTransformation) this.payload;
        to1 mutableState2 = (to1) this.firstValue;
        to1 mutableState3 = (to1) this.secondValue;
        State message = (to1) this.thirdValue;
        State highlighted = (to1) this.fourthValue;
        ComposerCore composer = (ComposerCore) obj;
        int number = (Integer) obj2;

        // The flag arguments trace like this: number 2 gives Q(0, false), number 3 gives Q(1,
        // true) and number 0 gives Q(0, true). When Q returns false nothing is emitted; only
        // composer.T() runs before Unit.INSTANCE is returned.
        if (composer.Q(number & 1, (number & 3) != 2)) {
            MeasurePolicy columnPolicy = k00.a(new gf(8.0F, new c((byte) 2)), ax0.s, composer, 6);
            int hash = Long.hashCode(composer.U);
            CompositionLocalMap locals = composer.m();
            Modifier modifier = xa0.t(composer, Modifier.Companion);

            // The node setup must stay in this order: c0; then l with o91.X if composer.T is true,
            // otherwise l0; then the policy, locals, hash and modifier setters. The matching
            // q(true) is the last call before the else branch.
            composer.c0();
            if (composer.T) {
                composer.l(o91.X);
            } else {
                composer.l0();
            }
            hk2.x(ov0.p, composer, columnPolicy);
            hk2.x(ov0.o, composer, locals);
            // Here the hash is boxed and stored with hk2.x followed by hk2.u, whereas f's other
            // node setups pass the int straight to v32.r together with the hash setter.
            Integer number1 = hash;
            hk2.x(ov0.q, composer, number1);
            hk2.u(composer);
            hk2.x(ov0.n, composer, modifier);
            String string = ResourceStrings.getString("\u0415\u0441\u043b\u0438 \u0432\u044b \u0432\u0445\u043e\u0434\u0438\u043b\u0438 \u0447\u0435\u0440\u0435\u0437 Google \u0438 \u043f\u0430\u0440\u043e\u043b\u044f \u043d\u0435\u0442, \u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043f\u0435\u0440\u0432\u043e\u0435 \u043f\u043e\u043b\u0435 \u043f\u0443\u0441\u0442\u044b\u043c \u2014 \u043f\u0430\u0440\u043e\u043b\u044c \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f.");
            ProvidableCompositionLocal theme = AppStateKey.a;
            // The theme's b.l style is the only non-default argument here; the resource string is
            // shown above the three fields.
            ux2.b(string, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState) composer.k(theme)).b.l, composer, 0, 0, 131070);
            to1 mutableState = this.state;
            String stringValue = (String) mutableState.getValue();
            // The ValueLambda is built only while N() returns the ComposerDefaults.empty marker, and it is then
            // passed to i0. Otherwise the object N() returned is cast and used, so no new lambda
            // is made once the slot is filled.
            Object nextSlot = composer.N();
            Object empty = ComposerDefaults.empty;
            if (nextSlot == empty) {
                nextSlot = new ValueLambda(mutableState, (byte) 13);
                composer.i0(nextSlot);
            }
            // The three fields differ only in their value, their ValueLambda byte (13, 14, 15) and
            // their label object (xa0.L, M, N). They share the py1 options and the same flag ints,
            // so a change to one call usually belongs in all three.
            qu.c(stringValue, (it0) nextSlot, null, false, null, xa0.L, null, null, null, null, false, options, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8241084);
            String stringValue2 = (String) mutableState2.getValue();
            Object nextSlot2 = composer.N();
            if (nextSlot2 == empty) {
                nextSlot2 = new ValueLambda(mutableState2, (byte) 14);
                composer.i0(nextSlot2);
            }
            qu.c(stringValue2, (it0) nextSlot2, null, false, null, xa0.M, null, null, null, null, false, options, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8241084);
            String stringValue3 = (String) mutableState3.getValue();
            Object nextSlot3 = composer.N();
            if (nextSlot3 == empty) {
                nextSlot3 = new ValueLambda(mutableState3, (byte) 15);
                composer.i0(nextSlot3);
            }
            qu.c(stringValue3, (it0) nextSlot3, null, false, null, xa0.N, null, null, null, null, false, options, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8241084);
            // A null message still opens a Z group (key -1420736740) that the later q(false)
            // closes. The non-null path uses key -1420736739, so both branches leave the same
            // group structure.
            String str = (String) message.getValue();
            if (str == null) {
                composer.Z(-1420736740);
            } else {
                composer.Z(-1420736739);
                long color;
                // fourthValue must hold a non-null Boolean, since it is unboxed here. true picks
                // the theme's a.a colour and false its a.w, each inside its own Z group closed by
                // the q(false) that follows.
                if ((Boolean) highlighted.getValue()) {
                    composer.Z(-1269594428);
                    color = ((AppState) composer.k(theme)).a.a;
                } else {
                    composer.Z(-1269593182);
                    color = ((AppState) composer.k(theme)).a.w;
                }
                composer.q(false);
                ux2.b(str, null, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            // This q(false) closes whichever message group was opened above; q(true) then closes
            // the column node opened by c0.
            composer.q(false);
            composer.q(true);
        } else {
            composer.T();
        }
        // Always returns Unit.INSTANCE, whether or not anything was emitted.
        return Unit.INSTANCE;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Fields and shared constants are read once into locals before the switch; each case then
        // recasts the generic fields to its own types.
        byte caseIndex = this.$caseIndex;
        Function0 nodeFactory = o91.X;
        Modifier companion = Modifier.Companion;
        to1 mutableStateState = this.state;
        Object empty2 = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthValue;
        Object third = this.thirdValue;
        Object second = this.secondValue;
        Object first = this.firstValue;
        Object captured = this.payload;

        switch (caseIndex) {
            case 0:
                {
                    Function2 setModifier = ov0.n;
                    Function2 setHash = ov0.q;
                    Function2 setLocals = ov0.o;
                    Function2 setPolicy = ov0.p;

                    // Uses the third constructor's layout. payload is the board list and state
                    // holds the selected id as a String. first is a String field value that is
                    // also given to both BoardHandlers, second is another String field, third is a
                    // Boolean flag and fourth is the String field shown while that flag is true.
                    List<Board> list = (List<Board>) captured;
                    to1 mutableState = (to1) first;
                    to1 mutableState2 = (to1) second;
                    to1 mutableState3 = (to1) third;
                    to1 mutableState4 = (to1) fourth;

                    ComposerCore composer = (ComposerCore) obj;
                    int number = (Integer) obj2;
                    Arrangement.Horizontal arrangement = rq.e;
                    Alignment.Vertical alignment = ax0.q;

                    if (composer.Q(number & 1, (number & 3) != 2)) {
                        // Unlike case 3, the column modifier comes from l2.L wrapping companion
                        // with l2.J(composer) and true; it is then passed through xa0.t like the
                        // others.
                        Modifier scrollModifier = l2.L(companion, l2.J(composer), true);
                        MeasurePolicy columnPolicy = k00.a(new gf(8.0F, new c((byte) 2)), ax0.s, composer, 6);
                        int hash = Long.hashCode(composer.U);
                        CompositionLocalMap locals = composer.m();
                        Modifier modifier = xa0.t(composer, scrollModifier);

                        composer.c0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        hk2.x(setPolicy, composer, columnPolicy);
                        hk2.x(setLocals, composer, locals);
                        v32.r(hash, composer, setHash, composer);
                        hk2.x(setModifier, composer, modifier);
                        ux2.b(ResourceStrings.getString("\u0414\u043e\u0441\u043a\u0430-\u043e\u0431\u0440\u0430\u0437\u0435\u0446"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState) composer.k(AppStateKey.a)).b.m, composer, 0, 0, 131070);
                        // The Z group with key 1975126889 wraps the whole loop and is closed by
                        // the q(false) after it. Each board adds one row node, opened by c0 and
                        // closed by q(true) at the end of the iteration, so an empty list leaves
                        // just the empty group.
                        composer.Z(1975126889);
                        for (Board board : list) {
                            Modifier fillWidth = tm2.a;
                            // Both BoardHandlers are rebuilt whenever i(board) is true or the slot
                            // still holds ComposerDefaults.empty: byte 0 for the row modifier built by w5.n, and
                            // byte 1 for the y70.g control. Each therefore captures the current
                            // board along with state and first.
                            boolean zChanged2 = composer.i(board);
                            Object nextSlot = composer.N();
                            if (zChanged2 || nextSlot == empty2) {
                                nextSlot = new BoardHandler(board, mutableStateState, mutableState, (byte) 0);
                                composer.i0(nextSlot);
                            }
                            Modifier rowModifier = w5.n(fillWidth, false, null, (xs0) nextSlot, 15);
                            MeasurePolicy rowPolicy = wc2.a(arrangement, alignment, composer, 48);
                            int rowHash = Long.hashCode(composer.U);
                            CompositionLocalMap rowLocals = composer.m();
                            Modifier rowMaterialized = xa0.t(composer, rowModifier);
                            composer.c0();
                            if (composer.T) {
                                composer.l(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            hk2.x(setPolicy, composer, rowPolicy);
                            hk2.x(setLocals, composer, rowLocals);
                            v32.r(rowHash, composer, setHash, composer);
                            hk2.x(setModifier, composer, rowMaterialized);
                            // The row's selected flag is l2.i applied to the state's current
                            // String and board.id. It is recomputed on every pass, while the
                            // handlers are kept as long as i(board) stays false.
                            boolean selected = l2.i((String) mutableStateState.getValue(), board.id);
                            boolean zChanged3 = composer.i(board);
                            Object nextSlot2 = composer.N();
                            if (zChanged3 || nextSlot2 == empty2) {
                                nextSlot2 = new BoardHandler(board, mutableStateState, mutableState, (byte) 1);
                                composer.i0(nextSlot2);
                            }
                            y70.g(selected, (xs0) nextSlot2, null, false, null, composer, 0);
                            ux2.b(board.title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.q(true);
                        }
                        composer.q(false);
                        // The first two text fields use SwitchLambda bytes 21 and 22 with labels
                        // w5.M and w5.N. Each lambda is built only while its slot holds ComposerDefaults.empty.
                        String str = (String) mutableState.getValue();
                        Object nextSlot3 = composer.N();
                        if (nextSlot3 == empty2) {
                            nextSlot3 = new SwitchLambda(mutableState, (byte) 21);
                            composer.i0(nextSlot3);
                        }
                        qu.c(str, (it0) nextSlot3, null, false, null, w5.M, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                        String str2 = (String) mutableState2.getValue();
                        Object nextSlot4 = composer.N();
                        if (nextSlot4 == empty2) {
                            nextSlot4 = new SwitchLambda(mutableState2, (byte) 22);
                            composer.i0(nextSlot4);
                        }
                        // This second field differs from the first in its fifteenth and sixteenth
                        // arguments (false and 4) and in its flag ints, so it is not a copy of the
                        // line above.
                        qu.c(str2, (it0) nextSlot4, null, false, null, w5.N, null, null, null, null, false, null, null, null, false, 4, 0, null, null, composer, 1572912, 100663296, 8126396);
                        // The check row puts a v13.G control bound to third beside a resource
                        // label. The row is a node of its own, closed by the q(true) after the
                        // label.
                        MeasurePolicy checkRowPolicy = wc2.a(arrangement, alignment, composer, 48);
                        int checkRowHash = Long.hashCode(composer.U);
                        CompositionLocalMap checkRowLocals = composer.m();
                        Modifier checkRowModifier = xa0.t(composer, companion);
                        composer.c0();
                        if (composer.T) {
                            composer.l(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        hk2.x(setPolicy, composer, checkRowPolicy);
                        hk2.x(setLocals, composer, checkRowLocals);
                        v32.r(checkRowHash, composer, setHash, composer);
                        hk2.x(setModifier, composer, checkRowModifier);
                        boolean booleanValue = (Boolean) mutableState3.getValue();
                        Object nextSlot5 = composer.N();
                        if (nextSlot5 == empty2) {
                            nextSlot5 = new SwitchLambda(mutableState3, (byte) 23);
                            composer.i0(nextSlot5);
                        }
                        v13.G(booleanValue, (it0) nextSlot5, null, false, null, composer, 48);
                        ux2.b(ResourceStrings.getString("\u0421\u0440\u043e\u043a \u0441\u0434\u0430\u0447\u0438"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(true);
                        // The extra field appears only while third holds true. Both branches open
                        // a Z group with their own key (1975151065 or 1100237934) and share the
                        // q(false) after the if, so new code here must keep one group per branch.
                        if ((Boolean) mutableState3.getValue()) {
                            composer.Z(1975151065);
                            String str3 = (String) mutableState4.getValue();
                            Object nextSlot6 = composer.N();
                            if (nextSlot6 == empty2) {
                                nextSlot6 = new SwitchLambda(mutableState4, (byte) 24);
                                composer.i0(nextSlot6);
                            }
                            qu.c(str3, (it0) nextSlot6, null, false, null, w5.O, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                        } else {
                            composer.Z(1100237934);
                        }
                        composer.q(false);
                        // The closing note uses the theme's b.l style; the q(true) that follows
                        // closes the column node opened at the top of this case.
                        ux2.b(ResourceStrings.getString("\u041a\u0430\u0436\u0434\u044b\u0439 \u0443\u0447\u0435\u043d\u0438\u043a \u043f\u043e\u043b\u0443\u0447\u0438\u0442 \u0441\u0432\u043e\u044e \u043a\u043e\u043f\u0438\u044e \u0434\u043e\u0441\u043a\u0438. \u0412\u044b \u0443\u0432\u0438\u0434\u0438\u0442\u0435 \u0432\u0441\u0435 \u0440\u0430\u0431\u043e\u0442\u044b \u0438 \u0441\u043c\u043e\u0436\u0435\u0442\u0435 \u043f\u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u043e\u0446\u0435\u043d\u043a\u0443."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState) composer.k(AppStateKey.a)).b.l, composer, 0, 0, 131070);
                        composer.q(true);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 1:
                {
                    // Uses the second constructor's layout. obj and obj2 are the composer and the
                    // flag int, as in the other UI cases.
                    CoroutineScope coroutineScope = (CoroutineScope) captured;
                    AppNav appNav = (AppNav) second;
                    String string3 = (String) third;
                    WhiteboardState whiteboardState = (WhiteboardState) fourth;
                    to1 mutableState10 = (to1) first;
                    ComposerCore composer8 = (ComposerCore) obj;
                    int number8 = (Integer) obj2;

                    if (composer8.Q(number8 & 1, (number8 & 3) != 2)) {
                        // The four change checks are joined with | rather than ||, so each i or g
                        // call runs on every pass. If any returns true, or the slot is empty,
                        // ActionLambda is rebuilt with the current scope, nav, id string,
                        // whiteboard state, state and first.
                        boolean zChanged5 = composer8.i(coroutineScope) | composer8.i(appNav) | composer8.g(string3) | composer8.i(whiteboardState);
                        Object nextSlot8 = composer8.N();
                        if (zChanged5 || nextSlot8 == empty2) {
                            ActionLambda action = new ActionLambda(coroutineScope, this.state, appNav, whiteboardState, string3, mutableState10);
                            composer8.i0(action);
                            nextSlot8 = action;
                        }
                        // l2.g receives the handler first and gb3.a0 as its content; nothing else
                        // is emitted in this case.
                        l2.g((xs0) nextSlot8, null, false, null, null, null, gb3.a0, composer8, 805306368, 510);
                    } else {
                        composer8.T();
                    }
                    return unit;
                }
            case 2:
                {
                    // Not a UI body: obj and obj2 arrive as two Strings rather than a composer and
                    // flags, so callers of f must pass Strings for this case.
                    CoroutineScope coroutineScope2 = (CoroutineScope) captured;
                    AppNav appNav2 = (AppNav) second;
                    JsonElement jsonMap = (JsonElement) third;
                    String string4 = (String) fourth;
                    to1 mutableState11 = (to1) first;

                    String str55 = (String) obj;
                    String str56 = (String) obj2;

                    // A new ReviewFlowCoroutine is made on every call with the nav, JsonMap, both
                    // String arguments, the captured string, state and first, and a trailing null.
                    // It is handed to xa0.r with the scope, null and 3, and f then returns Unit.INSTANCE
                    // without waiting.
                    xa0.r(coroutineScope2, null, new ReviewFlowCoroutine(appNav2, jsonMap, str55, str56, string4, this.state, mutableState11, null), 3);
                    return unit;
                }
            case 3:
                // Case 3 lives in its own method but reads the same fields in the third
                // constructor's layout.
                return renderContent(obj, obj2);
            default:
                {
                    // Text style panel: font menu, size slider, style and alignment toggles
                    gz range = (gz) captured;
                    // Uses the first constructor's layout. first and second are it0 callbacks,
                    // third is the header text and fourth is the xs0 given to k70.a. state holds a
                    // Focus whose fontSize, bold, italic, underline and alignment drive every
                    // control below.
                    it0 onSizeChange = (it0) first;
                    it0 onStyleChange = (it0) second;
                    String string5 = (String) third;
                    xs0 onClick = (xs0) fourth;

                    ComposerCore composer9 = (ComposerCore) obj;
                    int number9 = (Integer) obj2;

                    // Same flag check as the other UI cases; when it fails only composer9.T()
                    // runs.
                    if (composer9.Q(number9 & 1, (number9 & 3) != 2)) {
                        // The panel column gets tm2.k(companion, 300.0F) wrapped by l2.D with 16
                        // and 10, and rq.g with ax0.s as its layout arguments.
                        Modifier panelModifier = l2.D(tm2.k(companion, 300.0F), 16.0F, 10.0F);
                        MeasurePolicy columnPolicy = k00.a(rq.g, ax0.s, composer9, 0);
                        int i5 = Long.hashCode(composer9.U);
                        CompositionLocalMap locals = composer9.m();
                        Modifier modifierC6 = xa0.t(composer9, panelModifier);

                        // The nodes nest like this: the column holds a header row; a font row
                        // containing a box; a size row; the slider; and a toggle row. Each c0
                        // pairs with a later q(true) in the same order, and the two q(true) calls
                        // after the font menu close the box and then the font row.
                        composer9.c0();
                        if (composer9.T) {
                            composer9.l(nodeFactory);
                        } else {
                            composer9.l0();
                        }
                        Function2 setPolicy = ov0.p;
                        hk2.x(setPolicy, composer9, columnPolicy);
                        Function2 setLocals = ov0.o;
                        hk2.x(setLocals, composer9, locals);
                        Integer hashKey = i5;
                        Function2 setHash = ov0.q;
                        hk2.x(setHash, composer9, hashKey);
                        hk2.u(composer9);
                        Function2 setModifier = ov0.n;
                        hk2.x(setModifier, composer9, modifierC6);
                        Alignment.Vertical alignment = ax0.q;
                        Arrangement.Horizontal arrangement = rq.e;
                        // The header row shows the text with an ea1(1.0F, true) modifier, then the
                        // k70.a button at size 36 with n41.d; the q(true) right after closes the
                        // row.
                        MeasurePolicy headerPolicy = wc2.a(arrangement, alignment, composer9, 48);
                        int i6 = Long.hashCode(composer9.U);
                        CompositionLocalMap headerLocals = composer9.m();
                        Modifier modifierC7 = xa0.t(composer9, companion);

                        composer9.c0();
                        if (composer9.T) {
                            composer9.l(nodeFactory);
                        } else {
                            composer9.l0();
                        }
                        hk2.x(setPolicy, composer9, headerPolicy);
                        hk2.x(setLocals, composer9, headerLocals);
                        v32.r(i6, composer9, setHash, composer9);
                        hk2.x(setModifier, composer9, modifierC7);
                        ProvidableCompositionLocal theme = AppStateKey.a;
                        TextStyle titleStyle = ((AppState) composer9.k(theme)).b.i;
                        ux2.b(string5, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer9, 0, 0, 131068);
                        k70.a(onClick, tm2.g(companion, 36.0F), false, null, null, n41.d, composer9, 1572912, 60);
                        composer9.q(true);
                        MeasurePolicy fontRowPolicy = wc2.a(arrangement, alignment, composer9, 48);
                        int i7 = Long.hashCode(composer9.U);
                        CompositionLocalMap fontRowLocals = composer9.m();
                        Modifier modifierC8 = xa0.t(composer9, companion);
                        composer9.c0();

                        if (composer9.T) {
                            composer9.l(nodeFactory);
                        } else {
                            composer9.l0();
                        }
                        hk2.x(setPolicy, composer9, fontRowPolicy);
                        hk2.x(setLocals, composer9, fontRowLocals);
                        v32.r(i7, composer9, setHash, composer9);
                        hk2.x(setModifier, composer9, modifierC8);
                        ux2.b(ResourceStrings.getString("\u0428\u0440\u0438\u0444\u0442"), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262140);
                        Object nextSlot15 = composer9.N();
                        if (nextSlot15 == empty2) {
                            // The Boolean holder from kj2.h(FALSE) is created only while the slot
                            // is empty. The same object is then shared by both SettingsResetTask
                            // handlers (bytes 3 and 4) and read as gb3.e's first argument.
                            nextSlot15 = kj2.h(Boolean.FALSE);
                            composer9.i0(nextSlot15);
                        }

                        to1 mutableState20 = (to1) nextSlot15;
                        MeasurePolicy boxPolicy = ar.c(ax0.g, false);
                        int i8 = Long.hashCode(composer9.U);
                        CompositionLocalMap boxLocals = composer9.m();
                        Modifier modifierC9 = xa0.t(composer9, companion);
                        composer9.c0();
                        if (composer9.T) {
                            composer9.l(nodeFactory);
                        } else {
                            composer9.l0();
                        }

                        hk2.x(setPolicy, composer9, boxPolicy);
                        hk2.x(setLocals, composer9, boxLocals);
                        v32.r(i8, composer9, setHash, composer9);
                        hk2.x(setModifier, composer9, modifierC9);
                        Object nextSlot16 = composer9.N();
                        if (nextSlot16 == empty2) {
                            nextSlot16 = new SettingsResetTask(mutableState20, (byte) 3);
                            composer9.i0(nextSlot16);
                        }
                        // v13.l0 wraps ComposeScreenContent (byte 11, given the Focus holder) with
                        // key 98425867 as l2.g's content. Further down, LabelLambda gets
                        // onStyleChange, the Boolean holder and the Focus holder as gb3.e's
                        // content with key 10724979.
                        l2.g((xs0) nextSlot16, null, false, null, null, null, v13.l0(98425867, new ComposeScreenContent(mutableStateState, (byte) 11), composer9), composer9, 805306374, 510);
                        boolean booleanValue2 = (Boolean) mutableState20.getValue();
                        Object nextSlot17 = composer9.N();
                        if (nextSlot17 == empty2) {
                            nextSlot17 = new SettingsResetTask(mutableState20, (byte) 4);
                            composer9.i0(nextSlot17);
                        }
                        gb3.e(booleanValue2, (xs0) nextSlot17, null, null, null, null, 0L, 0.0F, v13.l0(10724979, new LabelLambda(onStyleChange, mutableState20, mutableStateState, (byte) 1), composer9), composer9, 48, 2044);
                        composer9.q(true);
                        composer9.q(true);
                        MeasurePolicy sizeRowPolicy = wc2.a(arrangement, alignment, composer9, 48);
                        int i9 = Long.hashCode(composer9.U);
                        CompositionLocalMap sizeRowLocals = composer9.m();
                        Modifier modifierC10 = xa0.t(composer9, companion);
                        composer9.c0();

                        if (composer9.T) {
                            composer9.l(nodeFactory);
                        } else {
                            composer9.l0();
                        }
                        hk2.x(setPolicy, composer9, sizeRowPolicy);
                        hk2.x(setLocals, composer9, sizeRowLocals);
                        v32.r(i9, composer9, setHash, composer9);
                        hk2.x(setModifier, composer9, modifierC10);
                        ux2.b(ResourceStrings.getString("\u0420\u0430\u0437\u043c\u0435\u0440"), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262140);
                        // The size row shows a resource label and the value gb3.E of the focus
                        // font size in the theme's a.s colour; it is recomputed on each pass.
                        ux2.b(String.valueOf(gb3.E(((Focus) mutableStateState.getValue()).fontSize)), null, ((AppState) composer9.k(theme)).a.s, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262138);
                        composer9.q(true);
                        // The slider value is d80.j of the focus font size with range.a and
                        // range.b, and the same range is also passed to qn2.a. range is only ever
                        // set by the first constructor.
                        float clampCompat = d80.j(((Focus) mutableStateState.getValue()).fontSize, range.a, range.b);
                        Object nextSlot18 = composer9.N();
                        if (nextSlot18 == empty2) {
                            nextSlot18 = new PreferenceWriter((byte) 29);
                            composer9.i0(nextSlot18);
                        }
                        // PreferenceWriter byte 29 is built once for li2.a. The it0 handler
                        // (ValueChangeLambda byte 16) is rebuilt when g(onSizeChange) is true, and
                        // the xs0 handler (ToggleLambda byte 1) when g(onStyleChange) is, so a
                        // swapped callback is picked up on the next pass.
                        Modifier sliderModifier = li2.a(companion, false, (it0) nextSlot18);
                        boolean zChanged7 = composer9.g(onSizeChange);
                        Object settingsIntHandler = composer9.N();
                        if (zChanged7 || settingsIntHandler == empty2) {
                            settingsIntHandler = new ValueChangeLambda(onSizeChange, mutableStateState, (byte) 16);
                            composer9.i0(settingsIntHandler);
                        }
                        it0 onValueChange = (it0) settingsIntHandler;
                        boolean zChanged8 = composer9.g(onStyleChange);
                        Object nextSlot19 = composer9.N();
                        if (zChanged8 || nextSlot19 == empty2) {
                            // This ToggleLambda takes onStyleChange first and the Focus holder
                            // second. The style buttons below pass them the other way round, so
                            // each call keeps its own order.
                            nextSlot19 = new ToggleLambda(onStyleChange, mutableStateState, (byte) 1);
                            composer9.i0(nextSlot19);
                        }
                        qn2.a(clampCompat, onValueChange, sliderModifier, false, range, (xs0) nextSlot19, null, null, composer9, 0, 424);
                        // The toggle row uses a 6.0 gap arrangement and flag 54, instead of the
                        // rq.e arrangement and 48 used by the other rows.
                        MeasurePolicy toggleRowPolicy = wc2.a(new gf(6.0F, new c((byte) 2)), alignment, composer9, 54);
                        int i10 = Long.hashCode(composer9.U);
                        CompositionLocalMap toggleRowLocals = composer9.m();
                        Modifier modifierC11 = xa0.t(composer9, companion);
                        composer9.c0();

                        if (composer9.T) {
                            composer9.l(nodeFactory);
                        } else {
                            composer9.l0();
                        }
                        hk2.x(setPolicy, composer9, toggleRowPolicy);
                        hk2.x(setLocals, composer9, toggleRowLocals);
                        v32.r(i10, composer9, setHash, composer9);
                        hk2.x(setModifier, composer9, modifierC11);

                        // Each icon is kept in a static field and built only when that field is
                        // null. The finished vector is stored back, so the path steps below run
                        // only on the first pass that finds the field empty.
                        ImageVector imageVector = y60.a;
                        if (imageVector == null) {
                            yz0 iconBuilderC2 = new yz0("Filled.FormatBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            ip2 fill = new ip2(-72057594037927936L);
                            xw0 pathBuilder = v32.f(15.6F, 10.79F);
                            pathBuilder.c(0.97F, -0.67F, 1.65F, -1.77F, 1.65F, -2.79F);
                            pathBuilder.c(0.0F, -2.26F, -1.75F, -4.0F, -4.0F, -4.0F);
                            pathBuilder.f(7.0F, 4.0F);
                            pathBuilder.m(14.0F);
                            pathBuilder.e(7.04F);
                            pathBuilder.c(2.09F, 0.0F, 3.71F, -1.7F, 3.71F, -3.79F);
                            pathBuilder.c(0.0F, -1.52F, -0.86F, -2.82F, -2.15F, -3.42F);
                            pathBuilder.a();
                            pathBuilder.h(10.0F, 6.5F);
                            pathBuilder.e(3.0F);
                            pathBuilder.c(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                            pathBuilder.j(-0.67F, 1.5F, -1.5F, 1.5F);
                            pathBuilder.e(-3.0F);
                            pathBuilder.m(-3.0F);
                            pathBuilder.a();
                            pathBuilder.h(13.5F, 15.5F);
                            pathBuilder.f(10.0F, 15.5F);
                            pathBuilder.m(-3.0F);
                            pathBuilder.e(3.5F);
                            pathBuilder.c(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                            pathBuilder.j(-0.67F, 1.5F, -1.5F, 1.5F);
                            pathBuilder.a();
                            yz0.a(iconBuilderC2, pathBuilder.a, fill);
                            imageVector = iconBuilderC2.b();
                            y60.a = imageVector;
                        }
                        // Each style button passes renderPanel an icon, a flag read from the
                        // current Focus, a resource label and a ToggleLambda. The bytes are 2, 3
                        // and 4 for the style buttons and 5, 6 and 7 for alignment, and each
                        // handler is rebuilt when g(onStyleChange) is true.
                        boolean boolValue = ((Focus) mutableStateState.getValue()).isBold;
                        String string6 = ResourceStrings.getString("\u0416\u0438\u0440\u043d\u044b\u0439");
                        boolean zChanged9 = composer9.g(onStyleChange);
                        Object nextSlot20 = composer9.N();
                        if (zChanged9 || nextSlot20 == empty2) {
                            nextSlot20 = new ToggleLambda(mutableStateState, onStyleChange, (byte) 2);
                            composer9.i0(nextSlot20);
                        }
                        TextStyleOverlay.renderPanel(imageVector, boolValue, string6, (xs0) nextSlot20, composer9, 0);
                        ImageVector italicIcon = g70.d;
                        if (italicIcon == null) {
                            yz0 iconBuilderC3 = new yz0("Filled.FormatItalic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            ip2 fill2 = new ip2(-72057594037927936L);
                            xw0 pathBuilder2 = new xw0((byte) 1);
                            pathBuilder2.h(10.0F, 4.0F);
                            pathBuilder2.m(3.0F);
                            pathBuilder2.e(2.21F);
                            pathBuilder2.g(-3.42F, 8.0F);
                            pathBuilder2.d(6.0F);
                            pathBuilder2.m(3.0F);
                            pathBuilder2.e(8.0F);
                            pathBuilder2.m(-3.0F);
                            pathBuilder2.e(-2.21F);
                            pathBuilder2.g(3.42F, -8.0F);
                            pathBuilder2.d(18.0F);
                            pathBuilder2.l(4.0F);
                            pathBuilder2.a();
                            yz0.a(iconBuilderC3, pathBuilder2.a, fill2);
                            italicIcon = iconBuilderC3.b();
                            g70.d = italicIcon;
                        }
                        boolean valueOf2 = ((Focus) mutableStateState.getValue()).isItalic;
                        String string7 = ResourceStrings.getString("\u041a\u0443\u0440\u0441\u0438\u0432");
                        boolean zChanged10 = composer9.g(onStyleChange);
                        Object nextSlot21 = composer9.N();
                        if (zChanged10 || nextSlot21 == empty2) {
                            nextSlot21 = new ToggleLambda(mutableStateState, onStyleChange, (byte) 3);
                            composer9.i0(nextSlot21);
                        }
                        TextStyleOverlay.renderPanel(italicIcon, valueOf2, string7, (xs0) nextSlot21, composer9, 0);
                        ImageVector underlineIcon = k70.c_2;
                        if (underlineIcon == null) {
                            yz0 iconBuilderC4 = new yz0("Filled.FormatUnderlined", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            ip2 fill3 = new ip2(-72057594037927936L);
                            xw0 pathBuilder3 = v32.f(12.0F, 17.0F);
                            pathBuilder3.c(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                            pathBuilder3.f(18.0F, 3.0F);
                            pathBuilder3.e(-2.5F);
                            pathBuilder3.m(8.0F);
                            pathBuilder3.c(0.0F, 1.93F, -1.57F, 3.5F, -3.5F, 3.5F);
                            pathBuilder3.i(8.5F, 12.93F, 8.5F, 11.0F);
                            pathBuilder3.f(8.5F, 3.0F);
                            pathBuilder3.f(6.0F, 3.0F);
                            pathBuilder3.m(8.0F);
                            pathBuilder3.c(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                            pathBuilder3.a();
                            pathBuilder3.h(5.0F, 19.0F);
                            pathBuilder3.m(2.0F);
                            pathBuilder3.e(14.0F);
                            pathBuilder3.m(-2.0F);
                            pathBuilder3.f(5.0F, 19.0F);
                            pathBuilder3.a();
                            yz0.a(iconBuilderC4, pathBuilder3.a, fill3);
                            underlineIcon = iconBuilderC4.b();
                            k70.c_2 = underlineIcon;
                        }

                        boolean boolValue3 = ((Focus) mutableStateState.getValue()).isUnderline;
                        String string8 = ResourceStrings.getString("\u041f\u043e\u0434\u0447\u0451\u0440\u043a\u043d\u0443\u0442\u044b\u0439");
                        boolean zChanged11 = composer9.g(onStyleChange);
                        Object nextSlot22 = composer9.N();
                        if (zChanged11 || nextSlot22 == empty2) {
                            nextSlot22 = new ToggleLambda(mutableStateState, onStyleChange, (byte) 4);
                            composer9.i0(nextSlot22);
                        }
                        TextStyleOverlay.renderPanel(underlineIcon, boolValue3, string8, (xs0) nextSlot22, composer9, 0);
                        // A spacer sized with tm2.k(companion, 6.0F) separates the three style
                        // buttons from the alignment buttons inside the same row.
                        hk2.a(composer9, tm2.k(companion, 6.0F));
                        ImageVector alignLeftIcon = qu.c_2;
                        if (alignLeftIcon == null) {
                            // The yz0 builder gets true as its eighth argument for the left and
                            // right alignment icons, and false for bold, italic, underline and
                            // centre.
                            yz0 iconBuilderC5 = new yz0("AutoMirrored.Filled.FormatAlignLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            ip2 fill4 = new ip2(-72057594037927936L);
                            xw0 pathBuilder4 = new xw0((byte) 1);
                            pathBuilder4.h(15.0F, 15.0F);
                            pathBuilder4.f(3.0F, 15.0F);
                            pathBuilder4.m(2.0F);
                            pathBuilder4.e(12.0F);
                            pathBuilder4.m(-2.0F);
                            pathBuilder4.a();
                            pathBuilder4.h(15.0F, 7.0F);
                            pathBuilder4.f(3.0F, 7.0F);
                            pathBuilder4.m(2.0F);
                            pathBuilder4.e(12.0F);
                            pathBuilder4.f(15.0F, 7.0F);
                            pathBuilder4.a();
                            pathBuilder4.h(3.0F, 13.0F);
                            pathBuilder4.e(18.0F);
                            pathBuilder4.m(-2.0F);
                            pathBuilder4.f(3.0F, 11.0F);
                            pathBuilder4.m(2.0F);
                            pathBuilder4.a();
                            pathBuilder4.h(3.0F, 21.0F);
                            pathBuilder4.e(18.0F);
                            pathBuilder4.m(-2.0F);
                            pathBuilder4.f(3.0F, 19.0F);
                            pathBuilder4.m(2.0F);
                            pathBuilder4.a();
                            pathBuilder4.h(3.0F, 3.0F);
                            pathBuilder4.m(2.0F);
                            pathBuilder4.e(18.0F);
                            pathBuilder4.f(21.0F, 3.0F);
                            pathBuilder4.f(3.0F, 3.0F);
                            pathBuilder4.a();
                            yz0.a(iconBuilderC5, pathBuilder4.a, fill4);
                            alignLeftIcon = iconBuilderC5.b();
                            qu.c_2 = alignLeftIcon;
                        }
                        // Each alignment button takes its on flag from l2.i applied to the focus
                        // alignment and one of "left", "center" or "right". The flag is read again
                        // on every pass, so it follows the latest Focus value.
                        boolean zAreEqual = l2.i(((Focus) mutableStateState.getValue()).textAlign, "left");
                        String string9 = ResourceStrings.getString("\u041f\u043e \u043b\u0435\u0432\u043e\u043c\u0443 \u043a\u0440\u0430\u044e");
                        boolean zChanged12 = composer9.g(onStyleChange);
                        Object nextSlot23 = composer9.N();
                        if (zChanged12 || nextSlot23 == empty2) {
                            nextSlot23 = new ToggleLambda(mutableStateState, onStyleChange, (byte) 5);
                            composer9.i0(nextSlot23);
                        }
                        TextStyleOverlay.renderPanel(alignLeftIcon, zAreEqual, string9, (xs0) nextSlot23, composer9, 0);
                        ImageVector alignCenterIcon = o60.e;
                        if (alignCenterIcon == null) {
                            yz0 iconBuilderC6 = new yz0("Filled.FormatAlignCenter", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            ip2 fill5 = new ip2(-72057594037927936L);
                            xw0 pathBuilder5 = new xw0((byte) 1);
                            pathBuilder5.h(7.0F, 15.0F);
                            pathBuilder5.m(2.0F);
                            pathBuilder5.e(10.0F);
                            pathBuilder5.m(-2.0F);
                            pathBuilder5.f(7.0F, 15.0F);
                            pathBuilder5.a();
                            pathBuilder5.h(3.0F, 21.0F);
                            pathBuilder5.e(18.0F);
                            pathBuilder5.m(-2.0F);
                            pathBuilder5.f(3.0F, 19.0F);
                            pathBuilder5.m(2.0F);
                            pathBuilder5.a();
                            pathBuilder5.h(3.0F, 13.0F);
                            pathBuilder5.e(18.0F);
                            pathBuilder5.m(-2.0F);
                            pathBuilder5.f(3.0F, 11.0F);
                            pathBuilder5.m(2.0F);
                            pathBuilder5.a();
                            pathBuilder5.h(7.0F, 7.0F);
                            pathBuilder5.m(2.0F);
                            pathBuilder5.e(10.0F);
                            pathBuilder5.f(17.0F, 7.0F);
                            pathBuilder5.f(7.0F, 7.0F);
                            pathBuilder5.a();
                            pathBuilder5.h(3.0F, 3.0F);
                            pathBuilder5.m(2.0F);
                            pathBuilder5.e(18.0F);
                            pathBuilder5.f(21.0F, 3.0F);
                            pathBuilder5.f(3.0F, 3.0F);
                            pathBuilder5.a();
                            yz0.a(iconBuilderC6, pathBuilder5.a, fill5);
                            alignCenterIcon = iconBuilderC6.b();
                            o60.e = alignCenterIcon;
                        }
                        boolean zAreEqual2 = l2.i(((Focus) mutableStateState.getValue()).textAlign, "center");
                        String string10 = ResourceStrings.getString("\u041f\u043e \u0446\u0435\u043d\u0442\u0440\u0443");
                        boolean zChanged13 = composer9.g(onStyleChange);
                        Object nextSlot24 = composer9.N();
                        if (zChanged13 || nextSlot24 == empty2) {
                            nextSlot24 = new ToggleLambda(mutableStateState, onStyleChange, (byte) 6);
                            composer9.i0(nextSlot24);
                        }
                        TextStyleOverlay.renderPanel(alignCenterIcon, zAreEqual2, string10, (xs0) nextSlot24, composer9, 0);
                        ImageVector alignRightIcon = u60.f;
                        if (alignRightIcon == null) {
                            yz0 iconBuilderC7 = new yz0("AutoMirrored.Filled.FormatAlignRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            ip2 fill6 = new ip2(-72057594037927936L);
                            xw0 pathBuilder6 = new xw0((byte) 1);
                            pathBuilder6.h(3.0F, 21.0F);
                            pathBuilder6.e(18.0F);
                            pathBuilder6.m(-2.0F);
                            pathBuilder6.f(3.0F, 19.0F);
                            pathBuilder6.m(2.0F);
                            pathBuilder6.a();
                            pathBuilder6.h(9.0F, 17.0F);
                            pathBuilder6.e(12.0F);
                            pathBuilder6.m(-2.0F);
                            pathBuilder6.f(9.0F, 15.0F);
                            pathBuilder6.m(2.0F);
                            pathBuilder6.a();
                            pathBuilder6.h(3.0F, 13.0F);
                            pathBuilder6.e(18.0F);
                            pathBuilder6.m(-2.0F);
                            pathBuilder6.f(3.0F, 11.0F);
                            pathBuilder6.m(2.0F);
                            pathBuilder6.a();
                            pathBuilder6.h(9.0F, 9.0F);
                            pathBuilder6.e(12.0F);
                            pathBuilder6.f(21.0F, 7.0F);
                            pathBuilder6.f(9.0F, 7.0F);
                            pathBuilder6.m(2.0F);
                            pathBuilder6.a();
                            pathBuilder6.h(3.0F, 3.0F);
                            pathBuilder6.m(2.0F);
                            pathBuilder6.e(18.0F);
                            pathBuilder6.f(21.0F, 3.0F);
                            pathBuilder6.f(3.0F, 3.0F);
                            pathBuilder6.a();
                            yz0.a(iconBuilderC7, pathBuilder6.a, fill6);
                            alignRightIcon = iconBuilderC7.b();
                            u60.f = alignRightIcon;
                        }
                        boolean zAreEqual3 = l2.i(((Focus) mutableStateState.getValue()).textAlign, "right");
                        String string11 = ResourceStrings.getString("\u041f\u043e \u043f\u0440\u0430\u0432\u043e\u043c\u0443 \u043a\u0440\u0430\u044e");
                        boolean zChanged14 = composer9.g(onStyleChange);
                        Object nextSlot25 = composer9.N();
                        if (zChanged14 || nextSlot25 == empty2) {
                            nextSlot25 = new ToggleLambda(mutableStateState, onStyleChange, (byte) 7);
                            composer9.i0(nextSlot25);
                        }
                        TextStyleOverlay.renderPanel(alignRightIcon, zAreEqual3, string11, (xs0) nextSlot25, composer9, 0);
                        // This q(true) closes the toggle row. hk2.a then adds a tm2.c(companion,
                        // 6.0F) element, and the last q(true) closes the panel column opened at
                        // the top of this case.
                        composer9.q(true);
                        hk2.a(composer9, tm2.c(companion, 6.0F));
                        composer9.q(true);
                    } else {
                        composer9.T();
                    }
                    // As in the other cases, the result is always Unit.INSTANCE.
                    return unit;
                }
        }
    }
}
