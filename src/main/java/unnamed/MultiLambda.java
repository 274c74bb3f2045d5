/*
 * Bundles several three-argument callbacks into one nt0 and picks between them with caseId. Cases
 * 0, 2, 3, 4 and the default take a scope, a ComposerCore composer and an int of flags, and emit menu rows
 * or text. Each of these reuses click actions stored in the composer through N and i0, rebuilding
 * them only when their inputs change or nothing is stored yet. Case 1 instead takes three strings
 * and places or replaces a formula element on a board. Any throwable from a case is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import android.graphics.PointF;
import android.util.LruCache;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiLambda implements nt0 {
    /**
     * Meaning depends on caseId: the board, items state, session, feature state or option list the
     * case reads.
     */
    public final Object dataA;
    /**
     * Second captured value per case, such as the element, edit target, item id or the callback
     * list function; the general constructor fills it from its second argument.
     */
    public final Object dataC;
    /**
     * Third captured value, usually the to1 state the callbacks update; the general constructor
     * fills it from its third argument.
     */
    public final Object dataB;
    public final byte caseId;

    @Override
    public final Object c(Object scope, Object composer, Object integer) {
        try {
            byte caseId = this.caseId;
            // Compared with composer N() results to detect a slot with nothing stored yet, which
            // forces a new action to be created and stored with i0.
            Object emptyKey = ComposerDefaults.empty;
            Object unit = Unit.INSTANCE;
            switch (caseId) {
                case 0: {
                    WhiteboardState board = (WhiteboardState) this.dataA;
                    RallaliaElement element = (RallaliaElement) this.dataC;
                    to1 mutableState = (to1) this.dataB;
                    ColumnScope columnScope = (ColumnScope) scope;
                    ComposerCore composer1 = (ComposerCore) composer;
                    int intValue = (Integer) integer;
                    columnScope.getClass();
                    // The body runs only when Q returns true, and the composer is told to skip
                    // with T otherwise; for flags 16 the second argument is false, while for 17 it
                    // is true.
                    if (composer1.Q(intValue & 1, (intValue & 0x11) != 16)) {
                        Iterator it = MenuOptions.ids.iterator();
                        while (it.hasNext()) {
                            int optionId = ((Number) it.next()).intValue();
                            // One row is emitted for each id in MenuOptions.ids, in iteration
                            // order, with a label built through v13.l0.
                            ComposableLambda label = v13.l0(1012314958, new OptionLabelContent(optionId, (byte) 1), composer1);
                            // The stored OptionClickAction is replaced only when the board,
                            // element or option id differs from the previous composition, so an
                            // unchanged row keeps the same action object.
                            boolean changed = composer1.i(board) | composer1.i(element) | composer1.e(optionId);
                            Object rememberedValue = composer1.N();
                            if (changed || rememberedValue == emptyKey) {
                                rememberedValue = new OptionClickAction(board, element, optionId, mutableState);
                                composer1.i0(rememberedValue);
                            }
                            gb3.f(label, (xs0) rememberedValue, null, null, null, false, null, null, composer1, 6,
                                    508);
                        }
                    } else {
                        composer1.T();
                    }
                    return unit;
                }
                case 1: {
                    WhiteboardState board = (WhiteboardState) this.dataA;
                    FormulaState editTarget = (FormulaState) this.dataC;
                    to1 mutableState = (to1) this.dataB;
                    // By the keys used below, these are the latex source, the color and the svg
                    // text, in that order; a null in any of them fails on getClass.
                    String str2 = (String) scope;
                    String str3 = (String) composer;
                    String str4 = (String) integer;
                    str2.getClass();
                    str3.getClass();
                    str4.getClass();
                    String str5 = editTarget.elementId;
                    Integer valueOf = 0;
                    // On a locked board nothing is placed, but the state in dataB is still cleared
                    // at the end.
                    if (!board.isReadOnly()) {
                        LruCache cache = ScaledSamples.cache;
                        // When y70.Q gives null for the svg text, nothing is placed.
                        ScaledSamples b = y70.Q(str4);
                        if (b != null) {
                            RallaliaElement boardElement = null;
                            // The edit target's id is resolved through objectIndexById and then
                            // objects; a null id or an unknown id leads to creating a new element.
                            if (str5 != null) {
                                Number number = (Integer) board.objectIndexById.get(str5);
                                if (number != null) {
                                    boardElement = (RallaliaElement) board.objects.get(number.intValue());
                                }
                            }
                            // A locked existing element is left untouched.
                            if (boardElement == null || !boardElement.isLocked()) {
                                // Scales are rounded to two decimals: a scaleX of 12.3456 gives
                                // 1234.56, which rounds to 1235 and becomes 12.35.
                                double round = Math.round(b.scaleX * 100.0F) / 100.0d;
                                double round2 = Math.round(b.scaleY * 100.0F) / 100.0d;
                                Bounds2 bounds2;
                                String uuid;
                                // Replacing keeps the old element's bounds and id; a new element
                                // is centered on the view, so with a center x of 500 and a width
                                // of 120, left is 440.
                                if (boardElement != null) {
                                    bounds2 = new Bounds2(boardElement.props);
                                    uuid = boardElement.elementId;
                                } else {
                                    PointF viewCenter = board.getViewCenter();
                                    bounds2 = new Bounds2(viewCenter.x - (round / 2.0d),
                                            viewCenter.y - (round2 / 2.0d));
                                    uuid = WhiteboardState.newUuid();
                                }
                                // UTF-8 is named explicitly; the replace chain is then applied
                                // with the pairs + and %20, then %21, %27, %28, %29 and %7E paired
                                // with !, ', (, ) and ~.
                                String encode = URLEncoder.encode(str4, "UTF-8");
                                encode.getClass();
                                String replace = encode.replace("+", "%20").replace("%21", "!").replace("%27", "'")
                                        .replace("%28", "(").replace("%29", ")").replace("%7E", "~");
                                // put takes the value first and the key second throughout.
                                PropertyMap propertyMap = new PropertyMap((byte) 1);
                                propertyMap.put(JsonElementKt.JsonPrimitive("image"), "type");
                                propertyMap.put(JsonElementKt.JsonPrimitive("5.3.0"), "version");
                                Boolean valueOf2 = true;
                                propertyMap.put(JsonElementKt.JsonPrimitive("left"), "originX");
                                propertyMap.put(JsonElementKt.JsonPrimitive("top"),
                                        "originY");
                                propertyMap.put(JsonElementKt.JsonPrimitive(bounds2.x), "left");
                                propertyMap.put(JsonElementKt.JsonPrimitive(bounds2.y), "top");
                                propertyMap.put(JsonElementKt.JsonPrimitive(round), "width");
                                propertyMap.put(JsonElementKt.JsonPrimitive(round2), "height");
                                propertyMap.put(JsonElementKt.JsonPrimitive(bounds2.scaleX), "scaleX");
                                propertyMap.put(JsonElementKt.JsonPrimitive(bounds2.scaleY), "scaleY");
                                propertyMap.put(JsonElementKt.JsonPrimitive(bounds2.angle), "angle");
                                propertyMap.put(JsonElementKt.JsonPrimitive(1), "opacity");
                                propertyMap.put(JsonElementKt.JsonPrimitive(
                                        valueOf2),
                                        "visible");
                                propertyMap.put(JsonElementKt.JsonPrimitive(
                                        "rgb(0,0,0)"), "fill");
                                propertyMap.put(JsonNull.INSTANCE, "stroke");
                                propertyMap.put(JsonElementKt.JsonPrimitive(
                                        valueOf), "strokeWidth");
                                propertyMap.put(JsonElementKt.JsonPrimitive(
                                        valueOf), "cropX");
                                propertyMap.put(JsonElementKt.JsonPrimitive(
                                        valueOf), "cropY");
                                propertyMap.put(JsonElementKt.JsonPrimitive("anonymous"), "crossOrigin");
                                // The svg is embedded as a data URI, so the element does not
                                // depend on any external file.
                                propertyMap.put(JsonElementKt.JsonPrimitive(
                                        "data:image/svg+xml;charset=utf-8," + replace), "src");
                                propertyMap.put(JsonElementKt.JsonPrimitive(uuid),
                                        "rallaliaId");
                                propertyMap.put(JsonElementKt.JsonPrimitive("formula"),
                                        "rallaliaType");
                                // The data object carries the latex, color and svg text so that
                                // the element can be edited again later; putEntry also takes the
                                // value first and the key last.
                                LinkedHashMap linkedHashMap = new LinkedHashMap();
                                JsonElement jsonMap = (JsonElement) StringFormat.putString(
                                        "formula", linkedHashMap, "rallaliaType");
                                JsonElement jsonMap2 = (JsonElement) StringFormat.putString(
                                        str2, linkedHashMap, "latex");
                                JsonElement jsonMap3 = (JsonElement) StringFormat.putString(
                                        str3, linkedHashMap, "color");
                                JsonElement jsonMap4 = (JsonElement) StringFormat.putString(
                                        str4, linkedHashMap, "svg");
                                JsonElement jsonMap5 = (JsonElement) StringFormat.putString(
                                        uuid, linkedHashMap, "rallaliaId");
                                propertyMap.put(new JsonObject(
                                        linkedHashMap), "data");
                                JsonObject bm3 = propertyMap.build();
                                RallaliaElement boardElement2 = new RallaliaElement(bm3);
                                // Replacing an element records the old props as history before
                                // putObject, then broadcasts the new props as object:update and
                                // bumps the revision; a new element is added, selected, and the
                                // tool switches to SELECT.
                                if (boardElement != null) {
                                    board.recordHistory(tz.w(
                                            new ReplacedObject(boardElement.props)));
                                    board.putObject(boardElement2);
                                    Map linkedHashMap2 = new LinkedHashMap();
                                    JsonElement jsonMap6 = (JsonElement) linkedHashMap2.put(
                                            "object", bm3);
                                    board.sendEvent(new JsonObject(linkedHashMap2),
                                            "object:update");
                                    board.bumpRevision();
                                } else {
                                    board.addObject(boardElement2);
                                    board.setSelectedId(boardElement2.elementId);
                                    board.activeToolState.setValue(ToolType.SELECT);
                                }
                            }
                        }
                    }
                    // This runs on every path through case 1, including when nothing was placed.
                    mutableState.setValue(null);
                    return unit;
                }
                case 2: {
                    ItemsState itemsState = (ItemsState) this.dataA;
                    String itemId = (String) this.dataC;
                    JsonElement item = (JsonElement) this.dataB;
                    RowScope rowScope = (RowScope) scope;
                    ComposerCore composer3 = (ComposerCore) composer;
                    int intValue = (Integer) integer;
                    rowScope.getClass();
                    if (composer3.Q(intValue & 1, (intValue & 0x11) != 16)) {
                        // A check mark prefixes the item whose id matches the loaded content's
                        // selectedId; the cast assumes itemsState is ItemsLoaded.
                        String prefix = l2.i(((ItemsLoaded) itemsState).content.selectedId, itemId) ? "\u2713 " : "";
                        // A missing or non-string name is shown as an empty label.
                        String name = JsonUtils.stringOrNull(JsonUtils.field(item, "name"));
                        ux2.b(prefix.concat(name != null ? name : ""), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0,
                                0, null, composer3, 0, 0, 262142);
                    } else {
                        composer3.T();
                    }
                    return unit;
                }
                case 3: {
                    AccountSession session = (AccountSession) this.dataA;
                    to1 mutableState3 = (to1) this.dataB;
                    xs0 task2 = (xs0) this.dataC;
                    ComposerCore composer4 = (ComposerCore) composer;
                    int intValue2 = (Integer) integer;
                    ColumnScope n00Var = (ColumnScope) scope;
                    n00Var.getClass();
                    if (composer4.Q(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                        // The user row appears only when a user is signed in; each branch opens
                        // its group with its own Z key and closes it with q(false), so the two
                        // layouts stay separate.
                        User me = session.getMe();
                        if (me == null) {
                            composer4.Z(-1817712837);
                            composer4.q(false);
                        } else {
                            composer4.Z(-1817712836);
                            ComposableLambda composableLambda2 = v13.l0(
                                    -1888916338, new UserMenuHeader(me, (byte) 9), composer4);
                            Object rememberedValue2 = composer4.N();
                            if (rememberedValue2 == emptyKey) {
                                // This action has no inputs, so it is created once and reused from
                                // then on.
                                rememberedValue2 = new SimpleAction((byte) 20);
                                composer4.i0(rememberedValue2);
                            }
                            gb3.f(composableLambda2, (xs0) rememberedValue2, null,
                                    null, null, false, null, null, composer4, 54, 508);
                            composer4.q(false);
                        }
                        ComposableLambda composableLambda3 = v13.d;
                        // The reset action is rebuilt when task2 changes, and the result action
                        // when session changes.
                        boolean changed2 = composer4.g(task2);
                        Object rememberedValue3 = composer4.N();
                        if (changed2 || rememberedValue3 == emptyKey) {
                            rememberedValue3 = new ResetValueTask(task2, mutableState3, (byte) 2);
                            composer4.i0(rememberedValue3);
                        }
                        gb3.f(composableLambda3, (xs0) rememberedValue3, null, null, null,
                                false, null, null, composer4, 6, 508);
                        ComposableLambda composableLambda4 = v13.e;
                        boolean changed3 = composer4.i(session);
                        Object rememberedValue4 = composer4.N();
                        if (changed3 || rememberedValue4 == emptyKey) {
                            rememberedValue4 = new ResultCallback(session, mutableState3, (byte) 14);
                            composer4.i0(rememberedValue4);
                        }
                        gb3.f(composableLambda4, (xs0) rememberedValue4, null, null, null,
                                false, null, null, composer4, 6, 508);
                    } else {
                        composer4.T();
                    }
                    return unit;
                }
                case 4: {
                    FeatureState featureState = (FeatureState) this.dataA;
                    to1 mutableState5 = (to1) this.dataB;
                    to1 mutableState6 = (to1) this.dataC;
                    ColumnScope n005 = (ColumnScope) scope;
                    ComposerCore composer7 = (ComposerCore) composer;
                    int intValue5 = (Integer) integer;
                    n005.getClass();
                    if (composer7.Q(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                        // A null featureState is treated as disabled, giving one row; when
                        // enabled, two rows appear, each with its own group key.
                        if (featureState == null || !featureState.isEnabled()) {
                            composer7.Z(546354677);
                            ComposableLambda composableLambda6 = ResourceUtils.disabledItem;
                            Object rememberedValue8 = composer7.N();
                            // These actions are created only when the slot is empty; the byte
                            // passed to SettingsStateTask (10, 8 or 9) selects its behavior.
                            if (rememberedValue8 == emptyKey) {
                                rememberedValue8 = new SettingsStateTask(mutableState5, mutableState6, (byte) 10);
                                composer7.i0(rememberedValue8);
                            }
                            gb3.f(composableLambda6, (xs0) rememberedValue8, null, null,
                                    null, false, null, null, composer7, 54, 508);
                            composer7.q(false);
                        } else {
                            composer7.Z(-243149568);
                            ComposableLambda composableLambda7 = ResourceUtils.enabledFirstItem;
                            Object rememberedValue9 = composer7.N();
                            if (rememberedValue9 == emptyKey) {
                                rememberedValue9 = new SettingsStateTask(mutableState5, mutableState6, (byte) 8);
                                composer7.i0(rememberedValue9);
                            }
                            gb3.f(composableLambda7, (xs0) rememberedValue9, null, null,
                                    null, false, null, null, composer7, 54, 508);
                            ComposableLambda composableLambda8 = ResourceUtils.enabledSecondItem;
                            Object rememberedValue10 = composer7.N();
                            if (rememberedValue10 == emptyKey) {
                                rememberedValue10 = new SettingsStateTask(mutableState5, mutableState6, (byte) 9);
                                composer7.i0(rememberedValue10);
                            }
                            gb3.f(composableLambda8, (xs0) rememberedValue10, null, null,
                                    null, false, null, null, composer7, 54, 508);
                            composer7.q(false);
                        }
                    } else {
                        composer7.T();
                    }
                    return unit;
                }
                default: {
                    List list = (List) this.dataA;
                    it0 function = (it0) this.dataC;
                    to1 mutableState2 = (to1) this.dataB;
                    ColumnScope n002 = (ColumnScope) scope;
                    ComposerCore composer2 = (ComposerCore) composer;
                    int intValue = (Integer) integer;
                    n002.getClass();
                    if (composer2.Q(intValue & 1, (intValue & 0x11) != 16)) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // In each pair, f is the value passed to the callback and g is the
                            // visible label text.
                            wx1 pair = (wx1) it.next();
                            String str6 = (String) pair.f;
                            String str7 = (String) pair.g;
                            ComposableLambda composableLambda = v13.l0(
                                    -382145729, new TextLabel(str7, (byte) 28), composer2);
                            // The stored DispatchTask is rebuilt only when the callback or this
                            // row's value changes.
                            boolean changed = composer2.g(function) | composer2.g(str6);
                            Object rememberedValue = composer2.N();
                            if (changed || rememberedValue == emptyKey) {
                                rememberedValue = new DispatchTask(function, str6, mutableState2, (byte) 23);
                                composer2.i0(rememberedValue);
                            }
                            gb3.f(composableLambda, (xs0) rememberedValue, null, null, null,
                                    false, null, null, composer2, 6, 508);
                        }
                    } else {
                        composer2.T();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement is never reached with a result.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The second argument goes to dataC and the third to dataB, not the other way around.
     */
    public MultiLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.caseId = b;
        this.dataA = obj;
        this.dataC = obj2;
        this.dataB = obj3;
    }

    /**
     * Case 4: the first state goes to dataB and the second to dataC, matching how that case reads
     * them.
     */
    public MultiLambda(FeatureState featureState, to1 mutableState, to1 mutableState2) {
        this.caseId = 4;
        this.dataA = featureState;
        this.dataB = mutableState;
        this.dataC = mutableState2;
    }

    // Rethrows any throwable, including checked ones such as the encoding exception, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
