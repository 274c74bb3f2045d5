/*
 * Builds board text. textbox gives the fabric object of a new left-aligned text box at (left, top)
 * in the given font: its width is the text's measured width plus 2, kept between 40 and 24 font
 * sizes, and its height the wrapped line count times the font size times the line height 1.16.
 * number rounds a coordinate to three decimals for storing, so 1.23456 is stored as 1.235.
 * WhiteboardState uses both (the text tool, ink paths).
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TextFactory {
    private TextFactory() {
    }

    public static JsonPrimitive number(float value) {
        return JsonElementKt.JsonPrimitive(Math.round(value * 1000.0f) / 1000.0);
    }

    public static JsonObject textbox(String text, float left, float top, float fontSize, int fillColor, String elementId,
            FontInfo font) {
        float measured = (float) Math.ceil(font.measureWidth(text, fontSize, false, false)) + 2.0f;
        float width = Math.min(Math.max(measured, 40.0f), Math.max(40.0f, fontSize * 24.0f));
        float height = font.lineCount(text, fontSize, width, false, false) * fontSize * 1.16f;
        Map<String, JsonElement> props = new LinkedHashMap<>();
        props.put("type", JsonElementKt.JsonPrimitive("textbox"));
        props.put("version", JsonElementKt.JsonPrimitive("5.3.0"));
        props.put("originX", JsonElementKt.JsonPrimitive("left"));
        props.put("originY", JsonElementKt.JsonPrimitive("top"));
        props.put("left", JsonElementKt.JsonPrimitive(left));
        props.put("top", JsonElementKt.JsonPrimitive(top));
        props.put("width", JsonElementKt.JsonPrimitive(width));
        props.put("height", JsonElementKt.JsonPrimitive(height));
        props.put("fill", JsonElementKt.JsonPrimitive(ColorUtils.s(fillColor)));
        props.put("stroke", JsonNull.INSTANCE);
        props.put("strokeWidth", JsonElementKt.JsonPrimitive(1));
        props.put("scaleX", JsonElementKt.JsonPrimitive(1));
        props.put("scaleY", JsonElementKt.JsonPrimitive(1));
        props.put("angle", JsonElementKt.JsonPrimitive(0));
        props.put("opacity", JsonElementKt.JsonPrimitive(1));
        props.put("fontFamily", JsonElementKt.JsonPrimitive(font.name));
        props.put("fontWeight", JsonElementKt.JsonPrimitive("normal"));
        props.put("fontStyle", JsonElementKt.JsonPrimitive("normal"));
        props.put("fontSize", JsonElementKt.JsonPrimitive(fontSize));
        props.put("text", JsonElementKt.JsonPrimitive(text));
        props.put("textAlign", JsonElementKt.JsonPrimitive("left"));
        props.put("lineHeight", JsonElementKt.JsonPrimitive(1.16));
        props.put("styles", new JsonObject(Collections.emptyMap()));
        props.put("minWidth", JsonElementKt.JsonPrimitive(20));
        props.put("splitByGrapheme", JsonElementKt.JsonPrimitive(false));
        props.put("rallaliaId", JsonElementKt.JsonPrimitive(elementId));
        props.put("rallaliaType", JsonElementKt.JsonPrimitive("text"));
        Map<String, JsonElement> data = new LinkedHashMap<>();
        data.put("rallaliaType", JsonElementKt.JsonPrimitive("text"));
        data.put("rallaliaId", JsonElementKt.JsonPrimitive(elementId));
        props.put("data", new JsonObject(data));
        return new JsonObject(props);
    }
}
