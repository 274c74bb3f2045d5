/*
 * Builds the formula swatch item, the expression editor dialog and the graph dialog, whose
 * editable bounds, grid flag and function list are turned back into a map. Each render method
 * reads remembered slots from the composer and creates state only while a slot still holds the
 * ComposerDefaults.empty sentinel, so edits survive recomposition. The graph screen re-parses its bound strings
 * with parseNumber on every pass and checks each expression with validateExpression. It then hands
 * the rebuilt map and a save flag to its confirm content. Each method ends by storing a block with
 * its own arguments on the scope from composer.t().
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public abstract class MathFormulaUi {

    /**
     * Each pair holds a short label and the LaTeX snippet it stands for; the last one inserts a
     * two-line system of equations as a ready-made example.
     */
    public static final List formulaTemplates = tz.x(new wx1[]{new wx1("a/b", "\\frac{a}{b}"), new wx1("x²", "x^{2}"), new wx1("√", "\\sqrt{x}"), new wx1("Σ", "\\sum_{i=1}^{n}"), new wx1("∫", "\\int_{a}^{b}"), new wx1("α", "\\alpha"), new wx1("π", "\\pi"), new wx1("≤", "\\le"), new wx1("≠", "\\ne"), new wx1("∞", "\\infty"), new wx1("v⃗", "\\vec{v}"), new wx1("{", "\\begin{cases} x+y=1 \\\\ x-y=3 \\end{cases}")});
    /**
     * Hex colour strings; the graph screen's fallback colour "#2f80ed" is the second entry.
     */
    public static final List seriesColors = tz.x(new String[]{"#14261d", "#2f80ed", "#eb5757", "#27ae60", "#9b51e0", "#f2994a"});

    public static final void renderFormulaItem(int changed, xs0 onClick, ComposerCore composer, String color, boolean selected) {
        composer.a0(-1156867564);
        // Each parameter takes two bits of dirty: the higher value when the composer reports it
        // changed, the lower one otherwise, so color gives 4 or 2, selected gives 32 or 16 and
        // onClick gives 256 or 128.
        int dirty = (composer.g(color) ? 4 : 2) | changed | (composer.h(selected) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        // The unchanged values sum to 146 and the mask 147 adds bit 0, so the body is skipped only
        // when bit 0 is clear and all three parameters report no change; composer.T() runs
        // instead.
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            Modifier swatch = tm2.g(l2.C(Modifier.Companion, 3.0f), 26.0f);
            Integer argb = d80.G(JsonElementKt.JsonPrimitive(color));
            // ARGB value moved into the upper half of the packed colour
            long colorValue = (long) (argb != null ? argb.intValue() : 0) << 32;
            Shape shape = pc2.a;
            // The third argument to gb3.j is 3.0f only for the selected item and 0.0f otherwise,
            // and it reuses the fill's shape; onClick is attached through w5.n.
            ar.a(w5.n(gb3.j(t90.u(swatch, colorValue, shape), !selected ? 0.0f : 3.0f, ((AppState) composer.k(AppStateKey.a)).a.a, shape), false, null, onClick, 15), composer, 0);
        } else {
            composer.T();
        }
        // composer.t() may return null; when it doesn't, its d field receives a FormulaItemBlock
        // holding the same arguments and the original changed bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FormulaItemBlock(color, selected, onClick, changed);
        }
    }

    public static final void renderGraphEditor(FormulaState state, xs0 onDismiss, nt0 onConfirm, ComposerCore composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.a0(-743681558);
        // state contributes 4 or 2 and onConfirm contributes 256 or 128, and changed supplies the
        // remaining bits before the 147/146 check.
        int dirty = changed | (composer.g(state) ? 4 : 2) | (composer.i(onConfirm) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objRememberedValue = composer.N();
            Object empty = ComposerDefaults.empty;
            if (objRememberedValue == empty) {
                // Text and format are seeded from state only on first composition; later changes
                // to state do not reset them.
                objRememberedValue = kj2.h(state.text);
                composer.i0(objRememberedValue);
            }
            to1 textState = (to1) objRememberedValue;
            Object objRememberedValue2 = composer.N();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = kj2.h(state.format);
                composer.i0(objRememberedValue2);
            }
            to1 formatState = (to1) objRememberedValue2;
            Object objRememberedValue3 = composer.N();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = kj2.h(null);
                composer.i0(objRememberedValue3);
            }
            to1 errorState = (to1) objRememberedValue3;
            Object objRememberedValue4 = composer.N();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = kj2.h(null);
                composer.i0(objRememberedValue4);
            }
            to1 previewState = (to1) objRememberedValue4;
            String text = (String) textState.getValue();
            String format = (String) formatState.getValue();
            boolean contextChanged = composer.i(context);
            Object objRememberedValue5 = composer.N();
            // The effect is rebuilt whenever the Context changes, so a new Context replaces the
            // one it holds.
            if (contextChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new GraphEditorEffect(context, textState, errorState, previewState, formatState, null);
                composer.i0(objRememberedValue5);
            }
            mt0 effect = (mt0) objRememberedValue5;
            t90.h(text, format, effect, composer);
            n41.a(onDismiss, v13.l0(399045282, new GraphEditorContent(onConfirm, errorState, textState, formatState, state), composer), null, v13.l0(-693589920, new DefaultTitle(onDismiss, (byte) 13), composer), tz.o, v13.l0(-185059075, new GraphLegend(textState, formatState, errorState, previewState), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupLambda(state, onDismiss, onConfirm, changed, (byte) 17);
        }
    }

    public static final void renderGraphScreen(GraphState graph, xs0 onDismiss, it0 onConfirm, ComposerCore composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.a0(849911096);
        int dirty = changed | (composer.i(graph) ? 4 : 2) | (composer.i(onConfirm) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            JsonObject data = graph.data;
            Object objRememberedValue = composer.N();
            Object empty = ComposerDefaults.empty;
            // The function list is built once from data["fns"], taking each element's "expr" and
            // "color" and using "" and "#2f80ed" when either reads as null.
            if (objRememberedValue == empty) {
                SnapshotStateList created = new SnapshotStateList();
                objRememberedValue = created;
                JsonArray fns = JsonUtils.arrayOrNull((JsonElement) data.get("fns"));
                if (fns != null) {
                    for (JsonElement element : (List<JsonElement>) fns) {
                        String expr = JsonUtils.stringOrNull(JsonUtils.field(element, "expr"));
                        if (expr == null) {
                            expr = "";
                        }
                        String color = JsonUtils.stringOrNull(JsonUtils.field(element, "color"));
                        if (color == null) {
                            color = "#2f80ed";
                        }
                        created.add(new wx1(expr, color));
                    }
                }
                // A missing or empty list falls back to one sample function, so the panel always
                // starts with a row.
                if (created.isEmpty()) {
                    created.add(new wx1("y = x^2", "#2f80ed"));
                }
                composer.i0(objRememberedValue);
            }
            SnapshotStateList functions = (SnapshotStateList) objRememberedValue;
            Object objRememberedValue2 = composer.N();
            if (objRememberedValue2 == empty) {
                // Bounds are kept as editable strings; formatNumber shows a whole default such as
                // -10.0 as "-10".
                objRememberedValue2 = kj2.h(formatNumber(JsonUtils.getDouble(data, "xMin", -10.0d)));
                composer.i0(objRememberedValue2);
            }
            to1 xMinState = (to1) objRememberedValue2;
            Object objRememberedValue3 = composer.N();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = kj2.h(formatNumber(JsonUtils.getDouble(data, "xMax", 10.0d)));
                composer.i0(objRememberedValue3);
            }
            to1 xMaxState = (to1) objRememberedValue3;
            Object objRememberedValue4 = composer.N();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = kj2.h(formatNumber(JsonUtils.getDouble(data, "yMin", -10.0d)));
                composer.i0(objRememberedValue4);
            }
            to1 yMinState = (to1) objRememberedValue4;
            Object objRememberedValue5 = composer.N();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = kj2.h(formatNumber(JsonUtils.getDouble(data, "yMax", 10.0d)));
                composer.i0(objRememberedValue5);
            }
            to1 yMaxState = (to1) objRememberedValue5;
            Object objRememberedValue6 = composer.N();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = kj2.h(!l2.i(JsonUtils.booleanOrNull((JsonElement) data.get("grid")), Boolean.FALSE));
                composer.i0(objRememberedValue6);
            }
            to1 gridState = (to1) objRememberedValue6;
            // Bounds are parsed again on every pass, so the error follows the text fields as they
            // change.
            Double xMin = parseNumber((String) xMinState.getValue());
            Double xMax = parseNumber((String) xMaxState.getValue());
            Double yMin = parseNumber((String) yMinState.getValue());
            Double yMax = parseNumber((String) yMaxState.getValue());
            String error = null;
            // Only the first failing rule sets the error: non-numeric bounds, then a minimum not
            // below its maximum, then a span over 1,000,000. For example, xMin "-600000" and xMax
            // "600000" pass the order check, but their span of 1,200,000 gets the range message.
            if (xMin == null || xMax == null || yMin == null || yMax == null) {
                error = ResourceStrings.localize("Границы — числа");
            } else if (xMin.doubleValue() >= xMax.doubleValue() || yMin.doubleValue() >= yMax.doubleValue()) {
                error = ResourceStrings.localize("Минимум должен быть меньше максимума");
            } else if (xMax.doubleValue() - xMin.doubleValue() > 1000000.0d || yMax.doubleValue() - yMin.doubleValue() > 1000000.0d) {
                error = ResourceStrings.localize("Слишком большой диапазон");
            }
            // The rebuilt map starts as an insertion-ordered copy of the incoming data, so keys
            // this screen doesn't edit are carried over.
            AbstractMap map = new LinkedHashMap(data);
            map.put("rallaliaType", JsonElementKt.JsonPrimitive("graph"));
            // Rows with a blank expression are left out of the saved list but stay in the editable
            // functions list.
            List filled = new ArrayList();
            ListIterator iterator = functions.listIterator();
            while (true) {
                StateListIterator cursor = (StateListIterator) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                Object pair = cursor.next();
                if (!StringsKt.isBlank((CharSequence) ((wx1) pair).f)) {
                    filled.add(pair);
                }
            }
            List encoded = new ArrayList(tz.n(filled, 10));
            int size = filled.size();
            int index = 0;
            while (index < size) {
                wx1 pair = (wx1) filled.get(index);
                index++;
                encoded.add(new JsonObject(si1.Z(new wx1[]{new wx1("expr", JsonElementKt.JsonPrimitive((String) pair.f)), new wx1("color", JsonElementKt.JsonPrimitive((String) pair.g))})));
            }
            map.put("fns", new JsonArray(encoded));
            // Unparsable bounds fall back to the same -10/10 defaults, so graphData always carries
            // numeric bounds, even while an error is set.
            Double parsedXMin = parseNumber((String) xMinState.getValue());
            map.put("xMin", JsonElementKt.JsonPrimitive(parsedXMin != null ? parsedXMin.doubleValue() : -10.0d));
            Double parsedXMax = parseNumber((String) xMaxState.getValue());
            map.put("xMax", JsonElementKt.JsonPrimitive(parsedXMax != null ? parsedXMax.doubleValue() : 10.0d));
            Double parsedYMin = parseNumber((String) yMinState.getValue());
            map.put("yMin", JsonElementKt.JsonPrimitive(parsedYMin != null ? parsedYMin.doubleValue() : -10.0d));
            Double parsedYMax = parseNumber((String) yMaxState.getValue());
            map.put("yMax", JsonElementKt.JsonPrimitive(parsedYMax != null ? parsedYMax.doubleValue() : 10.0d));
            map.put("grid", JsonElementKt.JsonPrimitive((Boolean) gridState.getValue()));
            // Width and height default to 480 only when the incoming data lacked them; existing
            // sizes are kept.
            if (true ^ map.containsKey("w")) {
                map.put("w", JsonElementKt.JsonPrimitive(480));
            }
            if (true ^ map.containsKey("h")) {
                map.put("h", JsonElementKt.JsonPrimitive(480));
            }
            JsonObject graphData = new JsonObject(map);
            // Saving needs valid bounds, at least one non-blank expression and no invalid expression
            boolean canSave = error == null && !functions.isEmpty();
            if (canSave) {
                canSave = false;
                ListIterator iterator2 = functions.listIterator();
                while (true) {
                    StateListIterator cursor = (StateListIterator) iterator2;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    if (!StringsKt.isBlank((CharSequence) ((wx1) cursor.next()).f)) {
                        canSave = true;
                        break;
                    }
                }
            }
            // validateExpression returns null for blank text, so blank rows never block saving;
            // any other row whose parse fails clears canSave.
            if (canSave && !functions.isEmpty()) {
                ListIterator iterator3 = functions.listIterator();
                while (true) {
                    StateListIterator cursor = (StateListIterator) iterator3;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    if (validateExpression((String) ((wx1) cursor.next()).f) != null) {
                        canSave = false;
                        break;
                    }
                }
            }
            // The confirm content receives graphData and canSave; the panel content receives the
            // function list, the error and the five editable states.
            n41.a(onDismiss, v13.l0(1474451952, new GraphScreenContent(onConfirm, graphData, canSave, graph), composer), null, v13.l0(1141808814, new DefaultTitle(onDismiss, (byte) 12), composer), tz.r, v13.l0(-1504639541, new GraphPanelContent(functions, error, graphData, xMinState, xMaxState, yMinState, yMaxState, gridState, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
        } else {
            composer.T();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupLambda(graph, onDismiss, onConfirm, changed, (byte) 16);
        }
    }

    public static final String formatNumber(double value) {
        // Whole values print without a fractional part, so 10.0 gives "10" while 2.5 stays "2.5";
        // NaN fails the equality and prints as "NaN".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    public static final String validateExpression(String expression) {
        // Blank input counts as valid and returns null. Otherwise tryParse's outcome goes through
        // za2.a, and a non-null failure yields its message, which may itself be null.
        if (!StringsKt.isBlank(expression)) {
            Throwable failure = za2.a(ExpressionParser.INSTANCE.parseSafely(expression));
            if (failure != null) {
                return failure.getMessage();
            }
        }
        return null;
    }

    public static final Double parseNumber(String text) {
        // Commas become dots, so "2,5" is read like "2.5"; a null from toDoubleOrNull is what
        // callers treat as not a number.
        return StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) text.replace(',', '.')).toString());
    }
}
