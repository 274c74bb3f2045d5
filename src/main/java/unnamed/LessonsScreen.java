/*
 * Packs several screen bodies into one two-argument callable. Each constructor stores its captured
 * objects in seven shared Object fields and sets a kind byte; f switches on kind, casts the fields
 * back and runs the matching branch. Most branches take a composer and a changed mask, skip all
 * work when the mask allows it, and otherwise reuse or rebuild cached handlers before emitting
 * buttons, text and layout nodes. The kind-1 branch instead draws an inset outline on a canvas for
 * a float, kind 3 builds the lesson panel for a WhiteboardState, and kind 5 builds a version list.
 * The fields carry no type, so each constructor must supply what its branch casts.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.MeasurePolicy;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.json.JsonObject;

/**
 * Unchecked suppression covers the raw List and Iterator casts that f applies to state values.
 */
@SuppressWarnings("unchecked")
public final class LessonsScreen implements mt0 {
    /**
     * Selects the branch of f. The typed constructors fix it at 6, 4, 5, 3 or 1, so kinds 0 and 2
     * come only from the byte constructor. Any value without its own case, 6 included, runs the
     * default branch.
     */
    public final byte kind;

    /**
     * Each field's type depends on kind. For example, scope holds a q80 for kinds 0, 4, 5 and 6,
     * an xs0 for kinds 2 and 3, and a d92 for kind 1. A constructor whose types disagree with its
     * branch only fails later, as a ClassCastException inside f.
     */
    public final Object scope;
    public final Object nav;
    public final Object content;
    public final Object flag;
    public final Object label;
    public final Object target;
    /**
     * Holds an xs0 for kinds 4 and 6, an it0 for kind 3, an ip2 for kind 1 and a plain String for
     * kind 5, which branch 5 reads as an id-like argument rather than a handler.
     */
    public final Object callback;

    /**
     * Kind 6 constructor. The default branch later casts label back to String and target to
     * JsonMap and hands both to LessonActionLambda.
     */
    public LessonsScreen(AppNav nav, q80 scope, xs0 callback, JsonObject target, to1 content, to1 flag, String label) {
        this.kind = 6;
        this.scope = scope;
        this.nav = nav;
        this.label = label;
        this.target = target;
        this.callback = callback;
        this.content = content;
        this.flag = flag;
    }

    /**
     * Positional constructor and the only route to kinds 0 and 2. obj goes to scope, obj2 to nav,
     * and the five states fill content, flag, label, target and callback in that order. Branch 0
     * expects a q80 and a WhiteboardState here, and branch 2 an xs0 and an ot0.
     */
    public LessonsScreen(Object obj, Object obj2, to1 mutableState, to1 mutableState2, to1 mutableState3, to1 mutableState4, to1 mutableState5, byte b) {
        this.kind = b;
        this.scope = obj;
        this.nav = obj2;
        this.content = mutableState;
        this.flag = mutableState2;
        this.label = mutableState3;
        this.target = mutableState4;
        this.callback = mutableState5;
    }

    /**
     * Kind 4 constructor. All four to1 states plus the xs0 are later passed unchanged into
     * LessonActionLambda.
     */
    public LessonsScreen(AppNav nav, q80 scope, xs0 callback, to1 content, to1 flag, to1 label, to1 target) {
        this.kind = 4;
        this.scope = scope;
        this.nav = nav;
        this.callback = callback;
        this.content = content;
        this.flag = flag;
        this.label = label;
        this.target = target;
    }

    /**
     * Kind 5 constructor. content must hold a nullable String message, label a nullable List of
     * versions, and flag the text-field String.
     */
    public LessonsScreen(AppNav nav, q80 scope, to1 content, to1 flag, to1 label, to1 target, String callback) {
        this.kind = 5;
        this.content = content;
        this.scope = scope;
        this.nav = nav;
        this.callback = callback;
        this.flag = flag;
        this.label = label;
        this.target = target;
    }

    /**
     * Kind 3 constructor. label stores an Android Context, target the gy1 group-count selection,
     * flag the Boolean switch state and callback the it0 handed to each group row.
     */
    public LessonsScreen(WhiteboardState nav, xs0 scope, to1 content, Context label, SelectedLevel target, to1 flag, it0 callback) {
        this.kind = 3;
        this.nav = nav;
        this.scope = scope;
        this.content = content;
        this.label = label;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Kind 1 constructor. The host argument is not stored; the other seven arguments fill the
     * fields, and branch 1 reads them as a drawing cache plus shape data.
     */
    public LessonsScreen(Object host, Rect scope, Ref.FloatRef nav, Ref.ObjectRef content, Path flag, Path label, RoundRect target, ip2 callback) {
        this.kind = 1;
        this.scope = scope;
        this.nav = nav;
        this.content = content;
        this.flag = flag;
        this.label = label;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object f(Object first, Object second) {
        byte b = this.kind;
        // These four shared values are read once here so every branch can use them. initializer
        // creates new layout nodes, emptyContent is the base modifier, and emptyKey marks a cache
        // slot with nothing stored yet.
        Function0 initializer = o91.X;
        Modifier emptyContent = Modifier.Companion;
        Object emptyKey = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object flagValue = this.flag;
        Object contentValue = this.content;
        Object callbackValue = this.callback;
        Object targetValue = this.target;
        Object labelValue = this.label;
        Object navValue = this.nav;
        // All seven fields are copied into locals before the switch, so each case only needs to
        // cast them.
        Object scopeValue = this.scope;
        switch (b) {
            case 0:
                q80 coroutineScope = (q80) scopeValue;
                WhiteboardState whiteboard = (WhiteboardState) navValue;
                to1 mutableState = (to1) contentValue;
                to1 mutableState2 = (to1) flagValue;
                to1 mutableState3 = (to1) labelValue;
                to1 mutableState4 = (to1) targetValue;
                to1 mutableState5 = (to1) callbackValue;
                ComposerCore composer = (ComposerCore) first;
                int changedMask = (Integer) second;
                // Q receives bit 0 of the mask and whether the low two bits differ from 2. A mask
                // of 2 passes false and a mask of 0 passes true. When Q returns false the branch
                // calls T and emits nothing.
                if (composer.Q(changedMask & 1, (changedMask & 3) != 2)) {
                    // Cache pattern used throughout f. N reads the current slot, and a new lambda
                    // is built and stored with i0 only when a keyed input changed or the slot
                    // still holds emptyKey. Otherwise the lambda from the previous pass is reused.
                    boolean changed = composer.i(coroutineScope) | composer.i(whiteboard);
                    Object rememberedValue = composer.N();
                    if (changed || rememberedValue == emptyKey) {
                        // The lambda's cache key covers only scope and whiteboard. The five states
                        // are captured by reference, so changing their values does not create a
                        // new lambda.
                        rememberedValue = new LessonActionLambda(whiteboard, coroutineScope, mutableState, mutableState2, mutableState3, mutableState4, mutableState5);
                        composer.i0(rememberedValue);
                    }
                    l2.g((xs0) rememberedValue, null, false, null, null, null, MathUtil.buttonTextStyle, composer, 805306368, 510);
                } else {
                    composer.T();
                }
                return unit;
            case 1:
                // Kind 1 reads its shape data, its two reusable paths and its two cache cells
                // (floatHolder.f for the last inset and parserRef.f for the last path) from the
                // fields.
                Rect sliderState = (Rect) scopeValue;
                Ref.FloatRef floatHolder = (Ref.FloatRef) navValue;
                Ref.ObjectRef parserRef = (Ref.ObjectRef) contentValue;
                Path path2 = (Path) flagValue;
                Path path22 = (Path) labelValue;
                RoundRect rectF2 = (RoundRect) targetValue;
                ip2 solidColor = (ip2) callbackValue;
                fi0 canvas2 = (fi0) first;
                float floatValue = (Float) second;
                // When sliderState.g() is true nothing is drawn and nothing in the cache changes.
                if (!sliderState.isEmpty()) {
                    // The inset is the input rounded up, floored at 0 and capped at ceil(c()/2).
                    // With floatValue 3.4 and c() 10: ceil(3.4)=4, ceil(5)=5, so the inset is 4.
                    // With floatValue -2 the inset is 0.
                    float ceil = Math.min((float) Math.ceil(floatValue < 0.0f ? 0.0f : floatValue), (float) Math.ceil(sliderState.getMinDimension() / 2.0f));
                    // The cap can only be negative when c() is below -1. This clamp keeps the
                    // inset at 0 in that case as well.
                    if (ceil < 0.0f) {
                        ceil = 0.0f;
                    }
                    // z is true when two insets exceed c(), so the inner shape would collapse.
                    // With c() 9 and floatValue 7.2 the inset is min(8, 5)=5, and 10 > 9 makes z
                    // true.
                    boolean z = 2.0f * ceil > sliderState.getMinDimension();
                    // Paths are rebuilt only when the inset differs from the cached one, so
                    // repeated calls with the same rounded value reuse the cached path.
                    if (floatHolder.element != ceil) {
                        // path2 is cleared and refilled with the outer shape in place, so
                        // parserRef.f keeps pointing at the same path object between rebuilds.
                        path2.reset();
                        ComposeCalls.addRoundRect(path2, rectF2);
                        // When z is true path2 stays the plain outer shape and no inner cut is
                        // made.
                        if (!z) {
                            path22.reset();
                            // The inner rectangle is the outer one moved in by the inset on all
                            // four sides; each of its four remaining values comes from v13.t0
                            // applied to the inset and the matching outer value.
                            float f = rectF2.getLeft() + ceil;
                            float f2 = rectF2.getTop() + ceil;
                            float f3 = rectF2.getRight() - ceil;
                            float f4 = rectF2.getBottom() - ceil;
                            ComposeCalls.addRoundRect(path22, ComposeCalls.roundRect(f, f2, f3, f4, v13.t0(ceil, ComposeCalls.topLeftRadius(rectF2)), v13.t0(ceil, ComposeCalls.topRightRadius(rectF2)), v13.t0(ceil, ComposeCalls.bottomRightRadius(rectF2)), v13.t0(ceil, ComposeCalls.bottomLeftRadius(rectF2))));
                            // path2 is combined with the inner path using mode 0 and holds the
                            // result itself, so path22 is only scratch space.
                            ComposeCalls.pathOp(path2, path2, path22, 0);
                        }
                        // The path is cached before the inset so both cells describe the same
                        // shape once the rebuild ends.
                        parserRef.element = path2;
                        floatHolder.element = ceil;
                    }
                    // Drawing happens on every call that passes the g() check, even when the
                    // cached path was reused.
                    ComposeCalls.drawPath(canvas2, (Path) parserRef.element, solidColor.brush);
                }
                return unit;
            case 2:
                xs0 task22 = (xs0) scopeValue;
                Function4 childGroup = (Function4) navValue;
                to1 mutableState6 = (to1) contentValue;
                to1 mutableState7 = (to1) flagValue;
                to1 mutableState8 = (to1) labelValue;
                to1 mutableState9 = (to1) targetValue;
                to1 mutableState10 = (to1) callbackValue;
                ComposerCore composer2 = (ComposerCore) first;
                int changedMask2 = (Integer) second;
                if (composer2.Q(changedMask2 & 1, (changedMask2 & 3) != 2)) {
                    // The button below is enabled only while the String in the first state is
                    // non-empty, so an empty string disables it.
                    boolean z2 = ((String) mutableState6.getValue()).length() > 0;
                    // Here the cache key is built from g on task22 and childGroup, not from i as
                    // in branch 0.
                    boolean changedInstance = composer2.g(task22) | composer2.g(childGroup);
                    Object rememberedValue2 = composer2.N();
                    if (changedInstance || rememberedValue2 == emptyKey) {
                        rememberedValue2 = new LessonActionLambda(task22, childGroup, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10);
                        composer2.i0(rememberedValue2);
                    }
                    l2.g((xs0) rememberedValue2, null, z2, null, null, null, ResourceUtils.bodyStyle, composer2, 805306368, 506);
                } else {
                    composer2.T();
                }
                return unit;
            case 3:
                Function2 arithmeticPredicate = ov0.n;
                Function2 arithmeticPredicate2 = ov0.q;
                Function2 arithmeticPredicate3 = ov0.o;
                Function2 arithmeticPredicate4 = ov0.p;
                WhiteboardState whiteboardState = (WhiteboardState) navValue;
                xs0 task23 = (xs0) scopeValue;
                State readOnlyState = (to1) contentValue;
                Context context = (Context) labelValue;
                SelectedLevel selectedLevel = (SelectedLevel) targetValue;
                to1 mutableState11 = (to1) flagValue;
                it0 callback = (it0) callbackValue;
                ComposerCore composer3 = (ComposerCore) first;
                int intValue = (Integer) second;
                Alignment.Vertical shape = ax0.q;
                if (composer3.Q(intValue & 1, (intValue & 3) != 2)) {
                    // Opens a scrollable column node. c0 starts the node; a new node is created
                    // with initializer while T is true, and l0 reuses the existing node otherwise.
                    Modifier verticalScroll = l2.L(emptyContent, l2.J(composer3), true);
                    MeasurePolicy columnPolicy = k00.a(new gf(8.0F, new c((byte) 2)), ax0.s, composer3, 6);
                    int hashCode = Long.hashCode(composer3.U);
                    CompositionLocalMap measurePolicy = composer3.m();
                    Modifier modifierFor = xa0.t(composer3, verticalScroll);
                    ComposeUiNode.Companion.getClass();
                    composer3.c0();
                    if (composer3.T) {
                        composer3.l(initializer);
                    } else {
                        composer3.l0();
                    }
                    // The layout policy, the value from m(), the hash of composer3.U and the
                    // modifier are written into the node in this fixed order. Every node in f
                    // follows the same order.
                    hk2.x(arithmeticPredicate4, composer3, columnPolicy);
                    hk2.x(arithmeticPredicate3, composer3, measurePolicy);
                    v32.r(hashCode, composer3, arithmeticPredicate2, composer3);
                    hk2.x(arithmeticPredicate, composer3, modifierFor);
                    // Outer group closed by the q(false) just before the column ends. Each nested
                    // Z is matched by a q(false) in both arms of its if, so the group structure
                    // stays the same whether or not a section has content.
                    composer3.Z(-2004111950);
                    // The recordings section appears only when the list of JsonMap records is
                    // non-empty. The empty arm still opens and closes its own group.
                    if (!((List) readOnlyState.getValue()).isEmpty()) {
                        composer3.Z(-2004185669);
                        LessonComposeUtils.SimpleText(ResourceStrings.getString("Записи уроков"), composer3, 0);
                        composer3.Z(1736466461);
                        Iterator it = ((List) readOnlyState.getValue()).iterator();
                        while (it.hasNext()) {
                            JsonObject jsonMap = (JsonObject) it.next();
                            Double asDouble = JsonUtils.asDouble(JsonUtils.getField(jsonMap, "started_at"));
                            // started_at is read as a number of epoch milliseconds; a missing or
                            // non-numeric value becomes 0. It is then formatted with a MEDIUM date
                            // style and a SHORT time style.
                            String format = DateFormat.getDateTimeInstance(2, 3).format(new Date(asDouble != null ? (long) asDouble.doubleValue() : 0L));
                            Double asDouble2 = JsonUtils.asDouble(JsonUtils.getField(jsonMap, "duration_ms"));
                            // Duration in whole minutes, rounded down and never below 1. For
                            // example, 150000 ms gives 2 minutes, and 30000 ms or a missing value
                            // gives 1.
                            int max = Math.max(1, (int) ((asDouble2 != null ? asDouble2.doubleValue() : 0.0d) / 60000.0d));
                            // Each record row's click lambda is keyed on context, whiteboard and
                            // that record. It is stored in the slot for that iteration.
                            boolean changed2 = composer3.i(context) | composer3.i(whiteboardState) | composer3.i(jsonMap);
                            Object rememberedValue3 = composer3.N();
                            if (changed2 || rememberedValue3 == emptyKey) {
                                rememberedValue3 = new RecordingLink(context, whiteboardState, jsonMap);
                                composer3.i0(rememberedValue3);
                            }
                            l2.g((xs0) rememberedValue3, null, false, null, null, null, v13.l0(-104204906, new LessonPreviewAction(jsonMap, format, max), composer3), composer3, 805306368, 510);
                        }
                        composer3.q(false);
                        ux2.b(ResourceStrings.getString("Запись открывается на сайте: там её можно посмотреть с начала, с паузами и голосом."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState) composer3.k(AppStateKey.a)).b.l, composer3, 0, 0, 131070);
                        tz.d(null, 0.0f, 0L, composer3, 0, 7);
                        composer3.q(false);
                    } else {
                        composer3.Z(-2003042079);
                        composer3.q(false);
                    }
                    // Tool options are read once, so every section below uses the same snapshot of
                    // open state, groups, raised hands, the allCanDraw flag, followMe and selected
                    // ids.
                    ToolOptions lessonControls = whiteboardState.getToolOptions();
                    boolean z3 = lessonControls.active;
                    List list = lessonControls.groups;
                    List list2 = lessonControls.hands;
                    boolean z4 = lessonControls.editAllowed;
                    // Before the lesson is open the panel shows only an explanation and a button
                    // wired to ClickLambda tag 1. None of the controls that follow are emitted.
                    if (!z3) {
                        composer3.Z(-2002964889);
                        ux2.b(ResourceStrings.getString("Ученики будут видеть то же, что и вы, и рисовать только с вашего разрешения. Они могут поднять руку."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                        boolean changed3 = composer3.i(whiteboardState);
                        Object rememberedValue4 = composer3.N();
                        if (changed3 || rememberedValue4 == emptyKey) {
                            rememberedValue4 = new LessonAction(whiteboardState, (byte) 1);
                            composer3.i0(rememberedValue4);
                        }
                        l2.b((xs0) rememberedValue4, null, false, null, null, null, null, null, l2.o, composer3, 805306368, 510);
                        composer3.q(false);
                    } else {
                        // The open arm closes its keyed group immediately, so the controls below
                        // are emitted directly inside the outer group.
                        composer3.Z(-2002693887);
                        composer3.q(false);
                        String string = ResourceStrings.getString("Ученики следуют за мной");
                        boolean z5 = lessonControls.followLock;
                        boolean changed4 = composer3.i(whiteboardState);
                        Object rememberedValue5 = composer3.N();
                        if (changed4 || rememberedValue5 == emptyKey) {
                            // The two toggles use ToggleLambda tags 3 and 4 on the same
                            // whiteboard. Each is keyed only on whiteboardState, while the checked
                            // values come from the snapshot.
                            rememberedValue5 = new LessonToggle(whiteboardState, (byte) 3);
                            composer3.i0(rememberedValue5);
                        }
                        LessonComposeUtils.SwitchRow(string, z5, (UnaryCallback) rememberedValue5, composer3, 0);
                        String string2 = ResourceStrings.getString("Все могут рисовать");
                        boolean changed5 = composer3.i(whiteboardState);
                        Object rememberedValue6 = composer3.N();
                        if (changed5 || rememberedValue6 == emptyKey) {
                            rememberedValue6 = new LessonToggle(whiteboardState, (byte) 4);
                            composer3.i0(rememberedValue6);
                        }
                        LessonComposeUtils.SwitchRow(string2, z4, (UnaryCallback) rememberedValue6, composer3, 0);
                        // Raised hands are listed only when there are any. Each pair's f value
                        // goes to HandRaiseItem as its id, and its g value is shown after the hand
                        // sign.
                        if (!list2.isEmpty()) {
                            composer3.Z(-2002447654);
                            LessonComposeUtils.SimpleText(ResourceStrings.getString("Подняли руку"), composer3, 0);
                            Iterator it2 = list2.iterator();
                            while (it2.hasNext()) {
                                HandRaise pair = (HandRaise) it2.next();
                                String str = (String) pair.first;
                                LessonComposeUtils.LabeledRow(kt1.g("✋ ", (String) pair.second), v13.l0(2094291892, new HandRaiseItem(whiteboardState, str, (byte) 1), composer3), composer3, 48);
                            }
                            composer3.q(false);
                        } else {
                            composer3.Z(-2002194911);
                            composer3.q(false);
                        }
                        // The student list is skipped when everyone may draw or when
                        // getOtherParticipants is empty. That call runs again below to build the
                        // list itself.
                        if (z4 || LessonComposeUtils.getOtherParticipants(whiteboardState).isEmpty()) {
                            composer3.Z(-2001774303);
                            composer3.q(false);
                        } else {
                            composer3.Z(-2002110653);
                            LessonComposeUtils.SimpleText(ResourceStrings.getString("Ученики"), composer3, 0);
                            ArrayList otherParticipants = LessonComposeUtils.getOtherParticipants(whiteboardState);
                            int size = otherParticipants.size();
                            int i2 = 0;
                            while (i2 < size) {
                                Object item = otherParticipants.get(i2);
                                i2++;
                                PersonEntry person = (PersonEntry) item;
                                // A student row is marked selected when its id is in selectedIds;
                                // the check runs per row against the snapshot.
                                boolean contains = lessonControls.allowUserIds.contains(person.id);
                                LessonComposeUtils.LabeledRow(person.name, v13.l0(-1480842704, new StudentItem((byte) 1, whiteboardState, person, contains), composer3), composer3, 48);
                            }
                            composer3.q(false);
                        }
                        tz.d(null, 0.0f, 0L, composer3, 0, 7);
                        LessonComposeUtils.SimpleText(ResourceStrings.getString("Работа в группах"), composer3, 0);
                        // With existing groups, this arm lists them and adds a button wired to
                        // ButtonLambda tag 28. With none, it shows the group-count picker and a
                        // start button instead.
                        if (!list.isEmpty()) {
                            composer3.Z(-2000889904);
                            composer3.Z(1736571320);
                            Iterator it3 = list.iterator();
                            while (it3.hasNext()) {
                                Object[] args = new Object[1];
                                BoardGroup groupItem2 = (BoardGroup) it3.next();
                                // The group number is converted to text and substituted for the
                                // "%@" placeholder in the title string.
                                args[0] = String.valueOf(groupItem2.number);
                                String groupTitle = ResourceStrings.getString("Группа %@", args);
                                List list3 = groupItem2.members;
                                // KeyLambda has no cache keys, so it is created once per slot and
                                // reused on later passes. It is passed with the member list to
                                // sz.b0 to build the caption text.
                                Object rememberedValue7 = composer3.N();
                                if (rememberedValue7 == emptyKey) {
                                    rememberedValue7 = new KeyLambda((byte) 28);
                                    composer3.i0(rememberedValue7);
                                }
                                LessonComposeUtils.LabeledRow(v32.k(groupTitle, ": ", sz.b0(list3, null, null, null, (it0) rememberedValue7, 31)), v13.l0(688278920, new GroupLambda(task23, callback, groupItem2, (byte) 14), composer3), composer3, 48);
                            }
                            composer3.q(false);
                            boolean changed6 = composer3.i(whiteboardState);
                            Object rememberedValue8 = composer3.N();
                            if (changed6 || rememberedValue8 == emptyKey) {
                                rememberedValue8 = new CallAction(whiteboardState, (byte) 28);
                                composer3.i0(rememberedValue8);
                            }
                            l2.d((xs0) rememberedValue8, null, false, null, null, null, null, l2.s, composer3, 805306368, 510);
                            composer3.q(false);
                        } else {
                            composer3.Z(-2001628107);
                            // First picker row, with spacing 4: a label followed by one radio
                            // option per allowed group count.
                            MeasurePolicy rowPolicy = wc2.a(new gf(4.0F, new c((byte) 2)), shape, composer3, 54);
                            int hashCode2 = Long.hashCode(composer3.U);
                            CompositionLocalMap measurePolicy2 = composer3.m();
                            Modifier modifierFor2 = xa0.t(composer3, emptyContent);
                            ComposeUiNode.Companion.getClass();
                            composer3.c0();
                            if (composer3.T) {
                                composer3.l(initializer);
                            } else {
                                composer3.l0();
                            }
                            hk2.x(arithmeticPredicate4, composer3, rowPolicy);
                            hk2.x(arithmeticPredicate3, composer3, measurePolicy2);
                            v32.r(hashCode2, composer3, arithmeticPredicate2, composer3);
                            hk2.x(arithmeticPredicate, composer3, modifierFor2);
                            ux2.b(ResourceStrings.getString("Групп"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                            composer3.Z(-1982661590);
                            // The allowed counts are 2, 3, 4 and 6. An option shows as selected
                            // when selectedLevel.g() equals its count; if the stored value is
                            // anything else, none is selected.
                            Iterator it4 = tz.x(new Integer[]{2, 3, 4, 6}).iterator();
                            while (it4.hasNext()) {
                                int intValue2 = ((Number) it4.next()).intValue();
                                boolean z6 = selectedLevel.count() == intValue2;
                                // Each radio handler is keyed only on its count; it captures
                                // selectedLevel so it can write that count into it.
                                boolean changed7 = composer3.e(intValue2);
                                Object rememberedValue9 = composer3.N();
                                if (changed7 || rememberedValue9 == emptyKey) {
                                    rememberedValue9 = new RadioOption(intValue2, selectedLevel, (byte) 0);
                                    composer3.i0(rememberedValue9);
                                }
                                qw.e(z6, (xs0) rememberedValue9, v13.l0(41263333, new OptionLambda(intValue2, (byte) 2), composer3), null, false, null, null, null, null, null, null, null, null, composer3, 384, 16376);
                            }
                            composer3.q(false);
                            // q(true) closes the radio row node; the next lines open a second row
                            // holding the switch and its caption.
                            composer3.q(true);
                            MeasurePolicy rowPolicy2 = wc2.a(rq.e, shape, composer3, 48);
                            int hashCode3 = Long.hashCode(composer3.U);
                            CompositionLocalMap measurePolicy3 = composer3.m();
                            Modifier modifierFor3 = xa0.t(composer3, emptyContent);
                            ComposeUiNode.Companion.getClass();
                            composer3.c0();
                            if (composer3.T) {
                                composer3.l(initializer);
                            } else {
                                composer3.l0();
                            }
                            hk2.x(arithmeticPredicate4, composer3, rowPolicy2);
                            hk2.x(arithmeticPredicate3, composer3, measurePolicy3);
                            v32.r(hashCode3, composer3, arithmeticPredicate2, composer3);
                            hk2.x(arithmeticPredicate, composer3, modifierFor3);
                            boolean booleanValue = (Boolean) mutableState11.getValue();
                            Object rememberedValue10 = composer3.N();
                            // SwitchLambda is created only once, because its only input is the
                            // state object itself, read through the remembered slot.
                            if (rememberedValue10 == emptyKey) {
                                rememberedValue10 = new SwitchLambda(mutableState11, (byte) 28);
                                composer3.i0(rememberedValue10);
                            }
                            v13.G(booleanValue, (it0) rememberedValue10, null, false, null, composer3, 48);
                            ux2.b(ResourceStrings.getString("Пустые доски вместо копии"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                            composer3.q(true);
                            boolean changed8 = composer3.i(whiteboardState);
                            Object rememberedValue11 = composer3.N();
                            if (changed8 || rememberedValue11 == emptyKey) {
                                // DispatchTask is keyed only on whiteboardState. selectedLevel and
                                // the switch state are captured as objects, not as values, so
                                // later changes to them do not rebuild the lambda.
                                rememberedValue11 = new DispatchTask(whiteboardState, selectedLevel, mutableState11, (byte) 17);
                                composer3.i0(rememberedValue11);
                            }
                            // The start button is enabled only while at least one other
                            // participant is present.
                            l2.d((xs0) rememberedValue11, null, !LessonComposeUtils.getOtherParticipants(whiteboardState).isEmpty(), null, null, null, null, l2.q, composer3, 805306368, 506);
                            composer3.q(false);
                        }
                        tz.d(null, 0.0f, 0L, composer3, 0, 7);
                        LessonComposeUtils.SimpleText(ResourceStrings.getString("Запись урока"), composer3, 0);
                        // While recording, only the ButtonLambda tag 29 button is shown. Otherwise
                        // a ClickLambda tag 0 button and a note about voice recording are shown.
                        if (whiteboardState.isRecording()) {
                            composer3.Z(1736587740);
                            boolean changedRecording = composer3.i(whiteboardState);
                            Object recordingAction = composer3.N();
                            if (changedRecording || recordingAction == emptyKey) {
                                recordingAction = new CallAction(whiteboardState, (byte) 29);
                                composer3.i0(recordingAction);
                            }
                            l2.d((xs0) recordingAction, null, false, null, null, null, null, l2.t, composer3, 805306368, 510);
                            composer3.q(false);
                        } else {
                            composer3.Z(-2000237044);
                            boolean changedRecording2 = composer3.i(whiteboardState);
                            Object recordingAction2 = composer3.N();
                            if (changedRecording2 || recordingAction2 == emptyKey) {
                                recordingAction2 = new LessonAction(whiteboardState, (byte) 0);
                                composer3.i0(recordingAction2);
                            }
                            l2.d((xs0) recordingAction2, null, false, null, null, null, null, l2.u, composer3, 805306368, 510);
                            ux2.b(ResourceStrings.getString("Записываются действия на доске. Голос можно записать в браузере на сайте."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState) composer3.k(AppStateKey.a)).b.l, composer3, 0, 0, 131070);
                            composer3.q(false);
                        }
                        tz.d(null, 0.0f, 0L, composer3, 0, 7);
                        // The final button's lambda is rebuilt when the whiteboard or task23
                        // changes; i is used for the whiteboard and g for the task.
                        boolean changedBoard = composer3.i(whiteboardState) | composer3.g(task23);
                        Object boardAction = composer3.N();
                        if (changedBoard || boardAction == emptyKey) {
                            boardAction = new BoardActionLambda(whiteboardState, task23);
                            composer3.i0(boardAction);
                        }
                        l2.g((xs0) boardAction, null, false, null, null, null, l2.v, composer3, 805306368, 510);
                    }
                    // Closes the outer group opened before the recordings section; q(true) then
                    // closes the scrollable column node.
                    composer3.q(false);
                    composer3.q(true);
                } else {
                    composer3.T();
                }
                return unit;
            case 4:
                q80 coroutineScope2 = (q80) scopeValue;
                AppNav appNav = (AppNav) navValue;
                xs0 task24 = (xs0) callbackValue;
                to1 mutableState12 = (to1) contentValue;
                to1 mutableState13 = (to1) flagValue;
                to1 mutableState14 = (to1) labelValue;
                to1 mutableState15 = (to1) targetValue;
                ComposerCore composer4 = (ComposerCore) first;
                int changedMask4 = (Integer) second;
                if (composer4.Q(changedMask4 & 1, (changedMask4 & 3) != 2)) {
                    // The cache key covers scope, nav and task24. The four states are captured by
                    // reference and do not affect caching.
                    boolean changed9 = composer4.i(coroutineScope2) | composer4.i(appNav) | composer4.g(task24);
                    Object rememberedValue12 = composer4.N();
                    if (changed9 || rememberedValue12 == emptyKey) {
                        rememberedValue12 = new LessonActionLambda(appNav, coroutineScope2, task24, mutableState12, mutableState13, mutableState14, mutableState15);
                        composer4.i0(rememberedValue12);
                    }
                    l2.g((xs0) rememberedValue12, null, false, null, null, null, xa0.u, composer4, 805306368, 510);
                } else {
                    composer4.T();
                }
                return unit;
            case 5:
                // Kind 5 reads the optional message from content, the optional version list from
                // label and the text-field value from flag.
                State readOnlyState4 = (to1) contentValue;
                q80 coroutineScope3 = (q80) scopeValue;
                AppNav appNav2 = (AppNav) navValue;
                String str2 = (String) callbackValue;
                to1 mutableState16 = (to1) flagValue;
                State readOnlyState5 = (to1) labelValue;
                to1 mutableState17 = (to1) targetValue;
                ComposerCore composer5 = (ComposerCore) first;
                int changedMask5 = (Integer) second;
                if (composer5.Q(changedMask5 & 1, (changedMask5 & 3) != 2)) {
                    MeasurePolicy columnPolicy2 = k00.a(new gf(8.0F, new c((byte) 2)), ax0.s, composer5, 6);
                    int hashCode4 = Long.hashCode(composer5.U);
                    CompositionLocalMap measurePolicy4 = composer5.m();
                    Modifier modifierFor4 = xa0.t(composer5, emptyContent);
                    ComposeUiNode.Companion.getClass();
                    composer5.c0();
                    if (composer5.T) {
                        composer5.l(initializer);
                    } else {
                        composer5.l0();
                    }
                    Function2 arithmeticPredicate10 = ov0.p;
                    hk2.x(arithmeticPredicate10, composer5, columnPolicy2);
                    Function2 arithmeticPredicate11 = ov0.o;
                    hk2.x(arithmeticPredicate11, composer5, measurePolicy4);
                    Function2 arithmeticPredicate12 = ov0.q;
                    // This column writes the hash directly as an Integer and then calls hk2.u,
                    // instead of the v32.r call used by the other nodes.
                    hk2.x(arithmeticPredicate12, composer5, Integer.valueOf(hashCode4));
                    hk2.u(composer5);
                    Function2 arithmeticPredicate13 = ov0.n;
                    hk2.x(arithmeticPredicate13, composer5, modifierFor4);
                    String str3 = (String) readOnlyState4.getValue();
                    // A null message leaves an empty keyed group, so nothing is shown; any
                    // non-null string, empty included, is shown with the theme value read from
                    // AppStateKey.a.
                    if (str3 == null) {
                        composer5.Z(-12097146);
                        composer5.q(false);
                    } else {
                        composer5.Z(-12097145);
                        ux2.b(str3, null, ((AppState) composer5.k(AppStateKey.a)).a.w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                        composer5.q(false);
                    }
                    Alignment.Vertical shape2 = ax0.q;
                    // Row holding the text field and its action button; the field is given ea1
                    // with weight 1.0 and true.
                    MeasurePolicy rowPolicy3 = wc2.a(rq.e, shape2, composer5, 48);
                    int hashCode5 = Long.hashCode(composer5.U);
                    CompositionLocalMap measurePolicy5 = composer5.m();
                    Modifier modifierFor5 = xa0.t(composer5, emptyContent);
                    composer5.c0();
                    if (composer5.T) {
                        composer5.l(initializer);
                    } else {
                        composer5.l0();
                    }
                    hk2.x(arithmeticPredicate10, composer5, rowPolicy3);
                    hk2.x(arithmeticPredicate11, composer5, measurePolicy5);
                    v32.r(hashCode5, composer5, arithmeticPredicate12, composer5);
                    hk2.x(arithmeticPredicate13, composer5, modifierFor5);
                    String str4 = (String) mutableState16.getValue();
                    Object rememberedValue13 = composer5.N();
                    // ValueLambda has no cache keys, so one instance writes field edits into
                    // mutableState16 for the life of this slot.
                    if (rememberedValue13 == emptyKey) {
                        rememberedValue13 = new ValueLambda(mutableState16, (byte) 17);
                        composer5.i0(rememberedValue13);
                    }
                    qu.c(str4, (it0) rememberedValue13, new LayoutWeightElement(1.0F, true), false, null, l2.y, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer5, 1572912, 12582912, 8257464);
                    boolean changed10 = composer5.i(coroutineScope3) | composer5.i(appNav2) | composer5.g(str2);
                    Object rememberedValue14 = composer5.N();
                    if (changed10 || rememberedValue14 == emptyKey) {
                        // ActionLambda gets the scope, the field state, nav, the stored String,
                        // the version list state and the message state. It is rebuilt only when
                        // the first, third or fourth of these changes.
                        rememberedValue14 = new ActionLambda(coroutineScope3, mutableState16, appNav2, str2, readOnlyState5, readOnlyState4, (byte) 4);
                        composer5.i0(rememberedValue14);
                    }
                    l2.g((xs0) rememberedValue14, null, false, null, null, null, l2.z, composer5, 805306368, 510);
                    composer5.q(true);
                    ux2.b(ResourceStrings.getString("Перед возвратом к старой версии текущая сохраняется сама — вернуть всё назад можно в любой момент."), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppState) composer5.k(AppStateKey.a)).b.l, composer5, 0, 0, 131070);
                    List list4 = (List) readOnlyState5.getValue();
                    // The "no versions" text appears only for a non-null empty list. A null list
                    // shows neither that text nor any rows from this check.
                    if (list4 != null && list4.isEmpty()) {
                        composer5.Z(1662212892);
                        ux2.b(ResourceStrings.getString("Версий пока нет"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                    } else {
                        composer5.Z(-10982912);
                    }
                    composer5.q(false);
                    Modifier listModifier = tm2.d(emptyContent, 0.0F, 1);
                    // The list content lambda is keyed on the current list instance, so a new list
                    // object rebuilds it even if the contents match; a null list is passed through
                    // to ListLambda as is.
                    boolean changed11 = composer5.i(list4);
                    Object rememberedValue15 = composer5.N();
                    if (changed11 || rememberedValue15 == emptyKey) {
                        rememberedValue15 = new ListLambda(list4, mutableState17, (byte) 1);
                        composer5.i0(rememberedValue15);
                    }
                    o60.e(listModifier, null, null, null, null, null, false, null, null, (it0) rememberedValue15, composer5, 6, 1022);
                    // Closes the outer column opened at the start of this branch.
                    composer5.q(true);
                } else {
                    composer5.T();
                }
                return unit;
            default:
                // Default branch, covering kind 6 and any unhandled kind. It casts label to String
                // and target to JsonMap, so another kind reaching here fails on the first cast
                // that does not match.
                q80 coroutineScope4 = (q80) scopeValue;
                AppNav appNav3 = (AppNav) navValue;
                String str5 = (String) labelValue;
                JsonObject jsonMap2 = (JsonObject) targetValue;
                xs0 task25 = (xs0) callbackValue;
                to1 mutableState18 = (to1) contentValue;
                to1 mutableState19 = (to1) flagValue;
                ComposerCore composer6 = (ComposerCore) first;
                int changedMask6 = (Integer) second;
                if (composer6.Q(changedMask6 & 1, (changedMask6 & 3) != 2)) {
                    // The cache key covers all five non-state inputs: scope and nav, the String
                    // label, the JsonMap target and the task. The two states are captured by
                    // reference.
                    boolean changed12 = composer6.i(coroutineScope4) | composer6.i(appNav3) | composer6.g(str5) | composer6.i(jsonMap2) | composer6.g(task25);
                    Object rememberedValue16 = composer6.N();
                    if (changed12 || rememberedValue16 == emptyKey) {
                        rememberedValue16 = new LessonActionLambda(appNav3, coroutineScope4, task25, jsonMap2, mutableState18, mutableState19, str5);
                        composer6.i0(rememberedValue16);
                    }
                    l2.g((xs0) rememberedValue16, null, false, null, null, null, l2.B, composer6, 805306368, 510);
                } else {
                    composer6.T();
                }
                return unit;
        }
    }
}
