/*
 * Reads a board element as the board stores it (a fabric.js object, JSON) into the tree that
 * hit-tests and draws it (ShapeHitTester). parseSvgElement places the element in its parent's space
 * as fabric does: the matrix moves the element's own space, which is centred on its box, to the
 * centre found from left/top at originX/originY, then rotates it by angle, flips and scales it and
 * skews it. Groups parse their objects as children in the group's space. Paths, polylines, polygons
 * and lines keep their geometry (NodeUtilsKt.parsePathData / buildPolygonPath); paths and polylines
 * are drawn in the space of their points, moved by pathOffset onto the centre. Other kinds are
 * their box, drawn as what it shows (DrawingUtils.drawNode): a rect, a sticky note with its text
 * (TextBoxShape), a video player (BadgeShape), an oval, a text, an image; a kind the board can't
 * draw is a LineShape, its dashed outline. Colours are CSS colours ("#rgb", "#rrggbb", "#rrggbbaa", "rgb()", "rgba()", names).
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class AppParcelUtils {
    /** Space between a sticky note's edge and its text. */
    private static final float STICKY_PADDING = 10.0f;

    private AppParcelUtils() {
    }

    public static ShapeHitTester parseSvgElement(JsonObject props) {
        String type = text(props, "type", "").toLowerCase(Locale.ROOT);
        float width = number(props, "width", 0.0f);
        float height = number(props, "height", 0.0f);
        Integer fill = parseColor(props.get("fill"));
        Integer stroke = parseColor(props.get("stroke"));
        float strokeWidth = number(props, "strokeWidth", 1.0f);
        RectF box = new RectF(-width / 2.0f, -height / 2.0f, width / 2.0f, height / 2.0f);
        Shape shape;
        RectF bounds = box;
        RectF clipBounds = null;
        // The point space of a path or polyline is moved by this offset onto the element's centre.
        PointF pathOffset = null;
        switch (type) {
            case "group":
            case "activeselection": {
                List<ShapeHitTester> children = new ArrayList<>();
                JsonArray objects = JsonUtils.arrayOrNull(props.get("objects"));
                if (objects != null) {
                    for (JsonElement child : objects) {
                        if (child instanceof JsonObject) {
                            children.add(parseSvgElement((JsonObject) child));
                        }
                    }
                }
                shape = new GroupElement(children);
                JsonElement clipPath = props.get("clipPath");
                if (clipPath instanceof JsonObject) {
                    clipBounds = parseSvgElement((JsonObject) clipPath).getTransformedBounds();
                }
                break;
            }
            case "path": {
                JsonElement path = props.get("path");
                ContextElement geometry = NodeUtilsKt.parsePathData(path != null ? path : JsonNull.INSTANCE);
                shape = new PathElement(geometry);
                bounds = new RectF((RectF) geometry.bounds);
                pathOffset = pathOffset(props, bounds);
                break;
            }
            case "polyline":
            case "polygon": {
                List<PointF> points = new ArrayList<>();
                JsonArray array = JsonUtils.arrayOrNull(props.get("points"));
                if (array != null) {
                    for (JsonElement point : array) {
                        points.add(new PointF((float) JsonUtils.getDouble(point, "x", 0.0), (float) JsonUtils.getDouble(point, "y", 0.0)));
                    }
                }
                ContextElement geometry = NodeUtilsKt.buildPolygonPath(points, type.equals("polygon"));
                shape = new PathElement(geometry);
                bounds = new RectF((RectF) geometry.bounds);
                pathOffset = pathOffset(props, bounds);
                break;
            }
            case "line": {
                // The end points, taken relative to their midpoint, which is the line's centre.
                float x1 = number(props, "x1", 0.0f);
                float y1 = number(props, "y1", 0.0f);
                float x2 = number(props, "x2", 0.0f);
                float y2 = number(props, "y2", 0.0f);
                float midX = (x1 + x2) / 2.0f;
                float midY = (y1 + y2) / 2.0f;
                List<PointF> points = new ArrayList<>();
                points.add(new PointF(x1 - midX, y1 - midY));
                points.add(new PointF(x2 - midX, y2 - midY));
                ContextElement geometry = NodeUtilsKt.buildPolygonPath(points, false);
                shape = new PathElement(geometry);
                bounds = new RectF((RectF) geometry.bounds);
                break;
            }
            case "triangle": {
                // fabric's triangle: the apex at the top centre, the base along the bottom edge.
                List<PointF> points = new ArrayList<>();
                points.add(new PointF(-width / 2.0f, height / 2.0f));
                points.add(new PointF(0.0f, -height / 2.0f));
                points.add(new PointF(width / 2.0f, height / 2.0f));
                shape = new PathElement(NodeUtilsKt.buildPolygonPath(points, true));
                break;
            }
            case "rect": {
                float rx = number(props, "rx", 0.0f);
                JsonElement data = props.get("data");
                String kind = JsonUtils.stringOrNull(props.get("rallaliaType"));
                if (kind == null) {
                    kind = JsonUtils.stringOrNull(JsonUtils.field(data, "rallaliaType"));
                }
                if ("youtube".equals(kind)) {
                    shape = new BadgeShape(box, rx, videoPreview(data));
                } else if ("sticky".equals(kind) && JsonUtils.field(data, "text") != null) {
                    shape = new TextBoxShape(box, stickyText(data, box), rx, STICKY_PADDING);
                } else {
                    shape = new RoundRectShape(box, rx, number(props, "ry", 0.0f));
                }
                break;
            }
            case "circle":
            case "ellipse":
                shape = new OvalShape(box);
                break;
            case "text":
            case "i-text":
            case "textbox":
                shape = new TextFillShape(box, textSpec(props, type.equals("textbox") ? width : null));
                break;
            case "image":
                shape = new ImageShape(box, text(props, "src", ""));
                break;
            default:
                // A kind the board can't draw is shown as the dashed outline of its box.
                shape = new LineShape(box);
                break;
        }
        Matrix matrix = placement(props, width, height, strokeWidth);
        if (pathOffset != null) {
            matrix.preTranslate(-pathOffset.x, -pathOffset.y);
        }
        return new ShapeHitTester(
                shape,
                matrix,
                fill,
                stroke,
                strokeWidth,
                dashes(props.get("strokeDashArray")),
                "round".equals(text(props, "strokeLineCap", "butt")),
                "round".equals(text(props, "strokeLineJoin", "miter")),
                number(props, "opacity", 1.0f),
                !Boolean.FALSE.equals(JsonUtils.booleanOrNull(props.get("visible"))),
                "evenodd".equals(text(props, "fillRule", "nonzero")),
                bounds,
                clipBounds);
    }

    /** The text of a text element as DrawingUtils lays it out: its own fill colour is the text's. */
    private static TextSpec textSpec(JsonObject props, Float boxWidth) {
        Focus style = NodeUtilsKt.parseFontStyle(props, 40.0f);
        return new TextSpec(text(props, "text", ""), style.fontSize, style.font, style.isBold, style.isItalic,
                style.isUnderline, Boolean.TRUE.equals(JsonUtils.booleanOrNull(props.get("linethrough"))), boxWidth,
                style.textAlign, number(props, "lineHeight", 1.16f), null, parseColor(props.get("backgroundColor")));
    }

    /** A sticky note's text, from its data: wrapped inside the note's padding, in data.fill. */
    private static TextSpec stickyText(JsonElement data, RectF box) {
        Focus style = NodeUtilsKt.parseFontStyle(data, 16.0f);
        Integer color = parseColor(JsonUtils.field(data, "fill"));
        String text = JsonUtils.stringOrNull(JsonUtils.field(data, "text"));
        return new TextSpec(text != null ? text : "", style.fontSize, style.font, style.isBold, style.isItalic,
                style.isUnderline, false, Math.max(1.0f, box.width() - 2.0f * STICKY_PADDING), style.textAlign, 1.16f,
                color != null ? color : 0xFF1A2420, null);
    }

    /** The preview picture of a video player: YouTube's for a YouTube video, none for Rutube. */
    private static String videoPreview(JsonElement data) {
        String videoId = JsonUtils.stringOrNull(JsonUtils.field(data, "videoId"));
        if (videoId == null || StringFormat.fieldEquals(data, "provider", "rutube")) {
            return null;
        }
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    /**
     * The colour of a CSS colour string as an ARGB int; null for no colour ("none", "transparent",
     * empty) or what can't be read. A gradient gives its first stop's colour.
     */
    public static Integer parseColor(JsonElement value) {
        if (value instanceof JsonObject) {
            JsonArray stops = JsonUtils.arrayOrNull(((JsonObject) value).get("colorStops"));
            return stops == null || stops.isEmpty() ? null : parseColor(JsonUtils.field(stops.get(0), "color"));
        }
        String css = JsonUtils.stringOrNull(value);
        if (css == null) {
            return null;
        }
        css = css.trim().toLowerCase(Locale.ROOT);
        if (css.isEmpty() || css.equals("none") || css.equals("transparent")) {
            return null;
        }
        try {
            if (css.startsWith("#")) {
                String hex = css.substring(1);
                if (hex.length() == 3 || hex.length() == 4) {
                    // "#f80" is "#ff8800"; a fourth digit is the alpha.
                    StringBuilder full = new StringBuilder();
                    for (char c : hex.toCharArray()) {
                        full.append(c).append(c);
                    }
                    hex = full.toString();
                }
                if (hex.length() == 6) {
                    return (int) (0xFF000000L | Long.parseLong(hex, 16));
                }
                if (hex.length() == 8) {
                    // CSS puts the alpha last: #rrggbbaa.
                    long rgba = Long.parseLong(hex, 16);
                    return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
                }
                return null;
            }
            if (css.startsWith("rgb")) {
                int open = css.indexOf('(');
                int close = css.lastIndexOf(')');
                String[] parts = css.substring(open + 1, close).split(",");
                int red = Math.round(Float.parseFloat(parts[0].trim()));
                int green = Math.round(Float.parseFloat(parts[1].trim()));
                int blue = Math.round(Float.parseFloat(parts[2].trim()));
                float alpha = parts.length > 3 ? Float.parseFloat(parts[3].trim()) : 1.0f;
                return Color.argb(Math.round(clamp(alpha, 0.0f, 1.0f) * 255.0f), clamp(red), clamp(green), clamp(blue));
            }
            return Color.parseColor(css);
        } catch (RuntimeException unreadable) {
            return null;
        }
    }

    /**
     * The element's matrix in its parent: translate to the centre, rotate, then flip, scale and
     * skew. The centre is found from the origin point (left, top) and the element's scaled size
     * with its stroke, turned by the angle about the origin point.
     */
    private static Matrix placement(JsonObject props, float width, float height, float strokeWidth) {
        float left = number(props, "left", 0.0f);
        float top = number(props, "top", 0.0f);
        float angle = number(props, "angle", 0.0f);
        float scaleX = number(props, "scaleX", 1.0f);
        float scaleY = number(props, "scaleY", 1.0f);
        boolean flipX = Boolean.TRUE.equals(JsonUtils.booleanOrNull(props.get("flipX")));
        boolean flipY = Boolean.TRUE.equals(JsonUtils.booleanOrNull(props.get("flipY")));
        float skewX = (float) Math.tan(Math.toRadians(number(props, "skewX", 0.0f)));
        float skewY = (float) Math.tan(Math.toRadians(number(props, "skewY", 0.0f)));

        Matrix dimensions = new Matrix();
        dimensions.setScale(flipX ? -scaleX : scaleX, flipY ? -scaleY : scaleY);
        dimensions.preSkew(skewX, 0.0f);
        dimensions.preSkew(0.0f, skewY);
        RectF size = new RectF(0.0f, 0.0f, width + strokeWidth, height + strokeWidth);
        dimensions.mapRect(size);

        float[] centre = {
                left + (0.5f - origin(props.get("originX"), "left", "right")) * size.width(),
                top + (0.5f - origin(props.get("originY"), "top", "bottom")) * size.height()};
        Matrix turn = new Matrix();
        turn.setRotate(angle, left, top);
        turn.mapPoints(centre);

        Matrix matrix = new Matrix();
        matrix.setTranslate(centre[0], centre[1]);
        matrix.preRotate(angle);
        matrix.preConcat(dimensions);
        return matrix;
    }

    /** An origin as a fraction of the size: start 0, "center" 0.5, end 1, or a number. */
    private static float origin(JsonElement value, String start, String end) {
        Double fraction = JsonUtils.doubleOrNull(value);
        if (fraction != null) {
            return fraction.floatValue();
        }
        String name = JsonUtils.stringOrNull(value);
        if (end.equals(name)) {
            return 1.0f;
        }
        if ("center".equals(name)) {
            return 0.5f;
        }
        return 0.0f;
    }

    /** pathOffset of the element, or the centre of its points' bounds. */
    private static PointF pathOffset(JsonObject props, RectF bounds) {
        JsonElement offset = props.get("pathOffset");
        if (offset instanceof JsonObject) {
            return new PointF((float) JsonUtils.getDouble(offset, "x", bounds.centerX()), (float) JsonUtils.getDouble(offset, "y", bounds.centerY()));
        }
        return new PointF(bounds.centerX(), bounds.centerY());
    }

    /** The dash lengths of strokeDashArray, or null for a solid stroke. */
    private static float[] dashes(JsonElement value) {
        JsonArray array = JsonUtils.arrayOrNull(value);
        if (array == null || array.isEmpty()) {
            return null;
        }
        float[] lengths = new float[array.size()];
        for (int i = 0; i < lengths.length; i++) {
            Double length = JsonUtils.doubleOrNull(array.get(i));
            lengths[i] = length != null ? length.floatValue() : 0.0f;
        }
        return lengths;
    }

    private static String text(JsonObject props, String key, String defaultValue) {
        String value = JsonUtils.stringOrNull(props.get(key));
        return value != null ? value : defaultValue;
    }

    private static float number(JsonObject props, String key, float defaultValue) {
        return (float) JsonUtils.getDouble(props, key, defaultValue);
    }

    private static float clamp(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    private static int clamp(int channel) {
        return Math.max(0, Math.min(255, channel));
    }
}
