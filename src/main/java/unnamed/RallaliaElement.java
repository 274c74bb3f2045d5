/*
 * Wraps one drawing-board element stored as a JSON object and answers questions about it: its id,
 * type, text, lock state and whether it can be selected. Most lookups check a top-level key first
 * and then the same key inside the nested data object. Edits never change this instance. withText
 * and moveBy copy the property map, change the copy and build a new element, which parses its
 * shape model again.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class RallaliaElement {
    public final JsonObject props;
    public final String elementId;
    public final ShapeHitTester model;

    public RallaliaElement(JsonObject props) {
        this.props = props;
        String topId = JsonUtils.asString((JsonElement) props.get("rallaliaId"));
        // The id comes from rallaliaId at top level, then from data.rallaliaId, and otherwise from a
        // random UUID. A rebuilt element that has neither key therefore gets a new id each time.
        if (topId == null) {
            topId = JsonUtils.asString(JsonUtils.getField((JsonElement) props.get("data"), "rallaliaId"));
            if (topId == null) {
                topId = UUID.randomUUID().toString();
            }
        }
        this.elementId = topId;
        // Parsed once here. isSelectable depends on its transformed bounds.
        this.model = AppParcelUtils.parseSvgElement(props);
    }

    public final String getType() {
        // Precedence is top-level rallaliaType, then data.rallaliaType, then the plain type key. An
        // element with none of these reports an empty string.
        String topType = JsonUtils.asString((JsonElement) props.get("rallaliaType"));
        if (topType != null) return topType;
        String innerType = JsonUtils.asString(JsonUtils.getField((JsonElement) props.get("data"), "rallaliaType"));
        if (innerType != null) return innerType;
        String bareType = JsonUtils.asString((JsonElement) props.get("type"));
        return bareType != null ? bareType : "";
    }

    public final boolean isSticky() {
        // Sticky needs the sticky type at either level and also a text field in data. A
        // sticky-typed element without data.text is not sticky here.
        return (BoolUtils.equal(JsonUtils.asString((JsonElement) props.get("rallaliaType")), "sticky") || StringFormat.fieldEquals((JsonElement) props.get("data"), "rallaliaType", "sticky")) && JsonUtils.getField((JsonElement) props.get("data"), "text") != null;
    }

    public final boolean isTextType() {
        return CollectionUtil.contains((Iterable) ArrayHelpers.asIterable(new String[]{"textbox", "i-text", "text"}), JsonUtils.asString((JsonElement) props.get("type")));
    }

    public final String getText() {
        // Sticky is checked first, so a sticky's text always comes from data.text. A missing value
        // becomes an empty string, and null is returned only for elements that are neither sticky
        // nor a text type.
        if (isSticky()) {
            String s = JsonUtils.asString(JsonUtils.getField((JsonElement) props.get("data"), "text"));
            return s != null ? s : "";
        }
        if (isTextType()) {
            String s = JsonUtils.asString((JsonElement) props.get("text"));
            return s != null ? s : "";
        }
        return null;
    }

    public final boolean isSelectable() {
        if (isLocked()) return false;
        if (BoolUtils.equal(JsonUtils.asString((JsonElement) props.get("rallaliaType")), "arrow") || StringFormat.fieldEquals((JsonElement) props.get("data"), "rallaliaType", "arrow")) return false;
        // Locked elements, arrows and anything with a numeric data.x1 are never selectable.
        // Otherwise the transformed bounds need positive width and height, so a zero-height box is
        // rejected.
        if (JsonUtils.asNumber(JsonUtils.getField((JsonElement) props.get("data"), "x1")) != null) return false;
        RectF box = model.getTransformedBounds();
        return box.width() > 0.0f && box.height() > 0.0f;
    }

    public final boolean isLocked() {
        return BoolUtils.equal(JsonUtils.asBoolean((JsonElement) props.get("rallaliaLocked")), Boolean.TRUE) || BoolUtils.equal(JsonUtils.asBoolean(JsonUtils.getField((JsonElement) props.get("data"), "rallaliaLocked")), Boolean.TRUE);
    }

    public final RallaliaElement withText(String newText) {
        if (isSticky()) {
            Map updated = new LinkedHashMap(props);
            // Reached only when isSticky holds, which means data carries a text field.
            JsonObject data = (JsonObject) props.get("data");
            Map updatedData = new LinkedHashMap(data);
            updatedData.put("text", FabricValues.ofString(newText));
            updated.put("data", new JsonObject(updatedData));
            return new RallaliaElement(new JsonObject(updated));
        } else if (isTextType()) {
            LinkedHashMap updated = new LinkedHashMap(props);
            updated.put("text", FabricValues.ofString(newText));
            Focus fontData = NodeUtilsKt.getFontForNode(this);
            if (fontData != null) {
                String oldText = JsonUtils.asString((JsonElement) props.get("text"));
                // When a font is known, the text size is recomputed from the old and the new text.
                // A missing old text counts as empty.
                NodeUtilsKt.putTextSize(updated, NodeUtilsKt.getNodeType(this), oldText == null ? "" : oldText, newText, fontData, fontData);
            }
            return new RallaliaElement(new JsonObject(updated));
        } else {
            // Other element kinds cannot take text, so the caller gets null.
            return null;
        }
    }

    public final RallaliaElement moveBy(float dx, float dy) {
        Map moved = new LinkedHashMap(props);
        // Missing left or top count as 0. Moving an element without them by (5, 2) puts it at left
        // 5, top 2.
        moved.put("left", FabricValues.ofNumber(JsonUtils.getDouble(props, "left", 0.0) + (double) dx));
        moved.put("top", FabricValues.ofNumber(JsonUtils.getDouble(props, "top", 0.0) + (double) dy));
        Object dataRaw = props.get("data");
        JsonObject data = dataRaw instanceof JsonObject ? (JsonObject) dataRaw : null;
        String edType = JsonUtils.asString(JsonUtils.getField(data, "rallaliaType"));
        // Endpoint fields are shifted only for arrow or shape data with a numeric x1. Any other
        // data object is kept unchanged.
        if (data != null
                && JsonUtils.asNumber((JsonElement) data.get("x1")) != null
                && (BoolUtils.equal(edType, "arrow") || BoolUtils.equal(edType, "shape"))) {
            Map movedData = new LinkedHashMap(data);
            for (String xKey : (List<String>) CollectionHelpers.listOf(new String[]{"x1", "x2", "cx"})) {
                Number n = JsonUtils.asNumber((JsonElement) data.get(xKey));
                if (n != null) {
                    // Only keys that hold numbers move. An x1 of 10 with dx 3 becomes 13.
                    movedData.put(xKey, FabricValues.ofNumber(n.doubleValue() + (double) dx));
                }
            }
            for (String yKey : (List<String>) CollectionHelpers.listOf(new String[]{"y1", "y2", "cy"})) {
                Number n = JsonUtils.asNumber((JsonElement) data.get(yKey));
                if (n != null) {
                    movedData.put(yKey, FabricValues.ofNumber(n.doubleValue() + (double) dy));
                }
            }
            JsonArray route = JsonUtils.asArray((JsonElement) data.get("route"));
            if (route != null) {
                // Each route point is rebuilt with only x and y, and a missing coordinate is taken
                // as 0. Any other keys on a point are dropped.
                ArrayList points = new ArrayList(CollectionHelpers.collectionSizeOrDefault(route, 10));
                for (JsonElement pt : (List<JsonElement>) route) {
                    Map point = new LinkedHashMap();
                    point.put("x", FabricValues.ofNumber(JsonUtils.getDouble(pt, "x", 0.0) + (double) dx));
                    point.put("y", FabricValues.ofNumber(JsonUtils.getDouble(pt, "y", 0.0) + (double) dy));
                    points.add(new JsonObject(point));
                }
                movedData.put("route", new JsonArray(points));
            }
            moved.put("data", new JsonObject(movedData));
        }
        return new RallaliaElement(new JsonObject(moved));
    }

}
