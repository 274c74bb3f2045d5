/*
 * Builds JSON-like property maps for objects on a drawing canvas: basic shapes (rect, line,
 * circle, triangle, path, text) and composite widgets (protractor, poll, frame, graph, ruler,
 * timer). Every shape starts from createBaseProps, adds its own keys, and returns an Element that
 * pairs those props with an axis-aligned RectF used for layout. createWidget reads the widget's
 * rallaliaType, builds a list of Elements in local coordinates near (0,0), and passes it to
 * groupWidgets, which unions their bounds, turns each child's position into an offset from the
 * group centre and wraps everything in one "group" object placed by the page Bounds2. Geometry is
 * stored through numberValue, so coordinates carry at most three decimals. The timer helpers keep
 * start and pause state as plain numbers inside the widget data.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Result.Failure;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ShapeFactory {
    /**
     * Shared instance, because createWidget is an instance method; buildWidget and the poll rows
     * call through it.
     */
    public static final ShapeFactory INSTANCE = new ShapeFactory();
    /**
     * Poll options take their colour from this list by index modulo its size, so with eight
     * entries the ninth option reuses the first colour.
     */
    public static final List<String> PALETTE_COLORS = Collections2.listOf(new String[]{"#2f80ed", "#27ae60", "#f2994a",
            "#9b51e0", "#eb5757", "#00a3a3", "#c9a227", "#6d6d6d"});
    public static final List<String> EMOJIS = Collections2.listOf(new String[]{"\ud83d\ude00", "\ud83d\udd25",
            "\ud83d\udca1", "\u2705", "\u274c", "\u2b50", "\u2764\ufe0f", "\ud83d\udc4d", "\ud83c\udfaf",
            "\ud83d\udccc", "\ud83d\ude80", "\ud83d\udcac", "\u26a0\ufe0f", "\ud83c\udf89", "\ud83d\udcce",
            "\ud83e\udde0"});
    public static final List<Integer> TIMER_PRESETS = Collections2.listOf(new Integer[]{1, 3, 5, 10, 15, 30});
    /**
     * Each entry is a label with a width and a height; the A4 entry is taller than it is wide,
     * while the other two are wider than tall.
     */
    public static final List<PageSize> PAGE_SIZES = Collections2.listOf(new PageSize[]{
            new PageSize("16:9", 1280.0, 720.0), new PageSize("4:3", 1024.0, 768.0),
            new PageSize("A4", 794.0, 1123.0)});
    /**
     * The first entry is the same colour that createDefaultGraph gives its function and that the
     * graph case falls back to when a function has no colour.
     */
    public static final List<String> GRAPH_COLORS = Collections2.listOf(new String[]{"#2f80ed", "#eb5757", "#27ae60",
            "#9b51e0", "#f2994a"});

    /**
     * Returns a LinkedHashMap whose 13 keys keep this insertion order. Later put calls on an
     * existing key, such as "angle", "scaleX" or "opacity", replace the value but keep the key's
     * original position, so output key order stays the same for every shape. Position and size go
     * through numberValue and are rounded to three decimals. Scale, angle and opacity start at
     * their neutral values 1, 0 and 1, and visible starts true.
     */
    public static LinkedHashMap createBaseProps(String type, double x, double y, double w, double h, String originX,
            String originY) {
        ValuePair[] pairs = new ValuePair[13];
        pairs[0] = new ValuePair("type", FabricValues.ofString(type));
        pairs[1] = new ValuePair("version", FabricValues.ofString("5.3.0"));
        pairs[2] = new ValuePair("originX", FabricValues.ofString(originX));
        pairs[3] = new ValuePair("originY", FabricValues.ofString(originY));
        pairs[4] = new ValuePair("left", numberValue(x));
        pairs[5] = new ValuePair("top", numberValue(y));
        pairs[6] = new ValuePair("width", numberValue(w));
        pairs[7] = new ValuePair("height", numberValue(h));
        pairs[8] = new ValuePair("scaleX", FabricValues.ofNumber(1));
        pairs[9] = new ValuePair("scaleY", FabricValues.ofNumber(1));
        pairs[10] = new ValuePair("angle", FabricValues.ofNumber(0));
        pairs[11] = new ValuePair("opacity", FabricValues.ofNumber(1));
        pairs[12] = new ValuePair("visible", FabricValues.ofBoolean(Boolean.TRUE));
        LinkedHashMap props = new LinkedHashMap<>(MapUtils.mapCapacity(13));
        MapUtils.putAll(props, pairs);
        return props;
    }

    /**
     * Shorthand for objects anchored at their top-left corner, which is how rects, lines, paths
     * and groups are placed here; circles, triangles and text pass their own origins to
     * createBaseProps instead.
     */
    public static LinkedHashMap createLeftTopProps(double x, double y, double w, double h, String type) {
        return createBaseProps(type, x, y, w, h, "left", "top");
    }

    /**
     * Computes the axis-aligned box of a w by h rectangle rotated by angle degrees about its
     * origin point, where left and top give the page position of that origin. An originX or
     * originY string other than the named ones counts as 0, which means left or top.
     */
    public static RectF rotatedBounds(double left, double top, double w, double h, String originX, String originY,
            double angle) {
        boolean centered = originX.equals("center");
        double fractionY = 0.0;
        // "center" gives 0.5 and "right" gives 1.0 of the width; any other value, "left" included,
        // gives 0.
        double fractionX = centered ? 0.5 : originX.equals("right") ? 1.0 : 0.0;
        if (originY.equals("center")) {
            fractionY = 0.5;
        } else if (originY.equals("bottom")) {
            fractionY = 1.0;
        }
        // The local rectangle is shifted so the origin point sits at (0,0), which makes it the
        // pivot of the rotation. Example: w=100 and h=20, both centred, give the local box
        // (-50,-10) to (50,10); at 90 degrees mapRect turns this into (-10,-50) to (10,50) before
        // the translation to (left, top).
        RectF local = makeRect(-fractionX * w, -fractionY * h, w, h);
        Matrix t = new Matrix();
        t.setRotate((float) angle);
        // postTranslate runs after the rotation, so the box is first turned about the origin point
        // and only then moved; in the other order the pivot would be the page origin.
        t.postTranslate((float) left, (float) top);
        RectF result = new RectF();
        // mapRect stores the box that encloses the four transformed corners, so a rotated box
        // grows: 100 by 20 at 45 degrees becomes about 84.9 on each side.
        t.mapRect(result, local);
        return result;
    }

    /**
     * Bit 8 of mask replaces pollState with null and bit 0x10 forces showCounts to true, so in
     * those cases the passed values are ignored. The final false goes to groupWidgets as
     * centerAtPage, which makes page.x and page.y the group's top-left corner.
     */
    public static JsonObject buildWidget(JsonElement widget, Bounds2 page, String id, PollState pollState,
            boolean showCounts, int mask) {
        PollState state = (mask & 8) != 0 ? null : pollState;
        boolean counts = (mask & 0x10) != 0 ? true : showCounts;
        return INSTANCE.createWidget(widget, page, id, state, counts, false);
    }

    /**
     * The circle is placed by its centre (both origins "center"), and its width and height both
     * equal the diameter.
     */
    public static Element createCircle(double x, double y, double radius, String fill) {
        double size = 2.0 * radius;
        LinkedHashMap props = createBaseProps("circle", x, y, size, size, "center", "center");
        props.put("radius", numberValue(radius));
        props.put("startAngle", FabricValues.ofNumber(0));
        props.put("endAngle", FabricValues.ofNumber(360));
        props.put("fill", FabricValues.ofString(fill));
        props.put("stroke", JsonNull.INSTANCE);
        props.put("strokeWidth", FabricValues.ofNumber(1));
        // The layout box adds one unit to the diameter, half of the 1-unit stroke on each side.
        // Example: radius 3 at (10,10) gives a box from 6.5 to 13.5 on both axes.
        double outer = size + 1.0;
        return new Element(props, makeRect(x - radius - 0.5, y - radius - 0.5, outer, outer));
    }

    /**
     * Moves the open point list into paths only when it holds two or more points, then always
     * gives ref a new empty list. paths keeps the old list object itself, so the list must be
     * replaced and not cleared, or the stored segment would be emptied too.
     */
    public static final void flushPath(ParserRef ref, ArrayList paths) {
        // a single point cannot form a path segment
        if (((ArrayList) ref.path).size() > 1) {
            paths.add(ref.path);
        }
        ref.path = new ArrayList<>();
    }

    /**
     * Returns the data map for a new graph, not a rendered group: one function "y = x^2", both
     * ranges -10 to 10, grid on and a 480 by 480 size. These match the defaults that the graph
     * case of createWidget reads when keys are missing.
     */
    public static JsonObject createDefaultGraph() {
        ValuePair[] pairs = new ValuePair[9];
        pairs[0] = new ValuePair("rallaliaType", FabricValues.ofString("graph"));
        ValuePair[] fnPairs = new ValuePair[2];
        fnPairs[0] = new ValuePair("expr", FabricValues.ofString("y = x^2"));
        fnPairs[1] = new ValuePair("color", FabricValues.ofString("#2f80ed"));
        Map fn = MapUtils.mapOf(fnPairs);
        List fns = Collections2.listOfOne(new JsonObject(fn));
        pairs[1] = new ValuePair("fns", new JsonArray(fns));
        Integer min = -10;
        Integer max = 10;
        pairs[2] = new ValuePair("xMin", FabricValues.ofNumber(min));
        pairs[3] = new ValuePair("xMax", FabricValues.ofNumber(max));
        pairs[4] = new ValuePair("yMin", FabricValues.ofNumber(min));
        pairs[5] = new ValuePair("yMax", FabricValues.ofNumber(max));
        pairs[6] = new ValuePair("grid", FabricValues.ofBoolean(Boolean.TRUE));
        Integer size = 480;
        pairs[7] = new ValuePair("w", FabricValues.ofNumber(size));
        pairs[8] = new ValuePair("h", FabricValues.ofNumber(size));
        return new JsonObject(MapUtils.mapOf(pairs));
    }

    /**
     * Rounds to three decimals and prints whole results through a long cast so they have no
     * fractional part. The text is then passed through StringReplacer.replace with '.' and ','.
     * Example: 2.0 gives "2", and 1.23456 rounds to 1.235 before the replace step.
     */
    public static String formatNumber(double d) {
        double rounded = Math.round(d * 1000.0) / 1000.0;
        return StringReplacer.replace(
                rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded), '.', ',');
    }

    /**
     * Rounds milliseconds up to whole seconds, so any fraction of a second still shows as a full
     * second and only 0 or less can read 0:00. Example: 61500 ms gives 62 s and "1:02"; 3723000 ms
     * gives h=1, m=2, s=3 and "1:02:03". Hours appear only when non-zero, and the leading field is
     * never zero-padded. Locale.ROOT keeps the digits ASCII whatever the device locale.
     */
    public static String formatDuration(double ms) {
        int total = (int) Math.ceil(ms / 1000.0);
        int h = total / 3600;
        int m = total % 3600 / 60;
        int s = total % 60;
        if (h > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", Arrays.copyOf(new Object[]{h, m, s}, 3));
        }
        return String.format(Locale.ROOT, "%d:%02d", Arrays.copyOf(new Object[]{m, s}, 2));
    }

    /**
     * Linear map of value from [lo, hi] onto [0, size], so lo gives 0 and hi gives size. When lo
     * equals hi this divides by zero; the graph case calls it only after checking that hi is above
     * lo.
     */
    public static final double interpolate(double lo, double hi, double size, double value) {
        return (value - lo) / (hi - lo) * size;
    }

    /**
     * The same mapping flipped, so lo lands at size and hi at 0, because screen y grows downward.
     * Example: h=480 with the range -10 to 10 maps 10 to 0 and 0 to 240.
     */
    public static final double interpolateInverse(double size, double lo, double hi, double value) {
        return size - (value - lo) / (hi - lo) * size;
    }

    /**
     * Starts at the first multiple of step at or above lo and adds step each time. The 1e-9 slack
     * keeps hi itself in the list when repeated addition falls just short of it, and the list
     * stops at 500 entries. Example: lo=-10, hi=10, step=2 gives -10, -8, ..., 10, eleven values.
     * With a negative step the values only fall, so the 500 cap is what ends the loop.
     */
    public static final ArrayList tickValues(double lo, double hi, double step) {
        ArrayList values = new ArrayList<>();
        for (double i = Math.ceil(lo / step) * step; i <= 1e-09 + hi && values.size() < 500; i += step) {
            values.add(Double.valueOf(i));
        }
        return values;
    }

    /**
     * Wraps already built Elements into one "group" object. The first element's bounds seed the
     * union, so list must hold at least one element, and each element's "left" and "top" must be
     * numbers because they are unboxed in the subtraction. The group takes angle and scale from
     * page, and its "data" is a copy of json with the type and id added.
     */
    public static JsonObject groupWidgets(List list, Map json, String type, Bounds2 page, String widgetId,
            boolean centerAtPage) {
        double scaleY = page.scaleY;
        double scaleX = page.scaleX;
        // A copy is made because union changes the rect in place, and the first element's own
        // bounds must stay as they are.
        RectF aggregate = new RectF(((Element) list.get(0)).bounds);
        Iterator iterator = CollectionUtil.tail(list).iterator();
        while (iterator.hasNext()) {
            aggregate.union(((Element) iterator.next()).bounds);
        }
        double groupCenterX = aggregate.centerX();
        double groupCenterY = aggregate.centerY();
        // Each child's left and top become offsets from the union's centre. Example: a union of
        // (0,0) to (340,200) has centre (170,100), so a child at left 16, top 16 is stored at
        // -154, -84. All other child props are copied unchanged.
        ArrayList cleaned = new ArrayList<>(Collections2.collectionSizeOrDefault(list, 10));
        for (Element element : (List<Element>) list) {
            LinkedHashMap props = element.props;
            // The copy into a new map leaves the Elements passed in with their original
            // coordinates.
            AbstractMap moved = new LinkedHashMap<>(props);
            Double left = JsonUtils.doubleOrNull((JsonElement) props.get("left"));
            moved.put("left", numberValue(left - groupCenterX));
            Double top = JsonUtils.doubleOrNull((JsonElement) props.get("top"));
            moved.put("top", numberValue(top - groupCenterY));
            cleaned.add(new JsonObject(moved));
        }
        double left = page.x;
        double top = page.y;
        // With centerAtPage, page.x and page.y mark the centre of the scaled group, so half the
        // scaled size is subtracted. Example: a 340 by 200 group at scale 2 centred on (1000,500)
        // gets left 660 and top 300.
        if (centerAtPage) {
            left -= aggregate.width() * scaleX / 2.0;
            top -= aggregate.height() * scaleY / 2.0;
        }
        // rallaliaType and rallaliaId are put after the copy, so they replace any keys of the same name
        // that came in with json.
        AbstractMap dataMap = new LinkedHashMap<>(json);
        dataMap.put("rallaliaType", FabricValues.ofString(type));
        dataMap.put("rallaliaId", FabricValues.ofString(widgetId));
        // Width and height are the unscaled union size; any scaling comes only from scaleX and
        // scaleY set below.
        Map groupProps = createLeftTopProps(left, top, aggregate.width(), aggregate.height(), "group");
        groupProps.put("angle", numberValue(page.angle));
        groupProps.put("scaleX", numberValue(scaleX));
        groupProps.put("scaleY", numberValue(scaleY));
        groupProps.put("fill", FabricValues.ofString("rgb(0,0,0)"));
        groupProps.put("stroke", JsonNull.INSTANCE);
        groupProps.put("strokeWidth", FabricValues.ofNumber(0));
        groupProps.put("objects", new JsonArray(cleaned));
        groupProps.put("rallaliaId", FabricValues.ofString(widgetId));
        groupProps.put("rallaliaType", FabricValues.ofString(type));
        groupProps.put("data", new JsonObject(dataMap));
        return new JsonObject(groupProps);
    }

    /**
     * Stores a line in a top-left box that spans both endpoints, with x1 to y2 given relative to
     * the box centre and signed so the drawn direction matches the input. Example: (10,50) to
     * (30,20) gives left 10, top 20, width 20, height 30, sx=1, sy=-1, so x1=-10, x2=10, y1=15,
     * y2=-15. A non-null list turns each entry into a number in strokeDashArray; null leaves that
     * key out.
     */
    public static Element createLine(double x1, double y1, double x2, double y2, String stroke, double strokeWidth,
            List list) {
        double width = Math.abs(x2 - x1);
        double height = Math.abs(y2 - y1);
        LinkedHashMap props = createLeftTopProps(Math.min(x1, x2), Math.min(y1, y2), width, height, "line");
        double sx = x1 <= x2 ? 1.0 : -1.0;
        double sy = y1 <= y2 ? 1.0 : -1.0;
        props.put("x1", numberValue(-sx * width / 2.0));
        props.put("x2", numberValue(sx * width / 2.0));
        props.put("y1", numberValue(-sy * height / 2.0));
        props.put("y2", numberValue(sy * height / 2.0));
        props.put("fill", FabricValues.ofString("rgb(0,0,0)"));
        props.put("stroke", FabricValues.ofString(stroke));
        props.put("strokeWidth", numberValue(strokeWidth));
        if (list != null) {
            ArrayList dashes = new ArrayList<>(Collections2.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                dashes.add(FabricValues.ofNumber(Double.valueOf(((Number) iterator.next()).doubleValue())));
            }
            props.put("strokeDashArray", new JsonArray(dashes));
        }
        // The layout box grows by the full strokeWidth on the right and bottom only, while its
        // top-left stays at the smaller endpoint coordinates.
        return new Element(props, makeRect(Math.min(x1, x2), Math.min(y1, y2), width + strokeWidth,
                height + strokeWidth));
    }

    /**
     * Rounds to three decimals before wrapping: 1.23456 becomes 1.235 and 0.0004 becomes 0.
     * Math.round turns NaN into 0, so a NaN input is stored as 0.
     */
    public static JsonPrimitive numberValue(double value) {
        return FabricValues.ofNumber(Math.round(value * 1000.0) / 1000.0);
    }

    /**
     * Picks a tick spacing near one tenth of range, snapped to 1, 2, 5 or 10 times a power of ten.
     * Example: range 20 gives raw 2, magnitude 1, n2 2 and step 2; range 7 gives raw 0.7,
     * magnitude 0.1, n2 7 and step 0.5; range 1000 gives step 100. range must be positive for
     * log10, which the graph case checks before calling.
     */
    public static double niceStep(ShapeFactory factory, double range) {
        double raw = range / 10.0;
        double magnitude = Math.pow(10.0, Math.floor(Math.log10(raw)));
        double n2 = raw / magnitude;
        double nice = n2 < 1.5 ? 1.0 : (n2 < 3.5 ? 2.0 : (n2 < 7.5 ? 5.0 : 10.0));
        return nice * magnitude;
    }

    /**
     * bounds is the box of the path's points without the stroke. The props are placed half a
     * stroke up and left of it but keep its width and height, while the returned layout box grows
     * by half a stroke on every side. Each command list becomes its own FabricArray inside "path".
     * A null fill is stored as FabricNull, not as a string.
     */
    public static Element createPath(List commands, RectF bounds, String fill, String stroke, double strokeWidth,
            boolean round) {
        double left = bounds.left;
        double half = strokeWidth / 2.0;
        LinkedHashMap props = createLeftTopProps(left - half, bounds.top - half, bounds.width(), bounds.height(),
                "path");
        ArrayList path = new ArrayList<>(Collections2.collectionSizeOrDefault(commands, 10));
        for (List command : (List<List>) commands) {
            path.add(new JsonArray(command));
        }
        props.put("path", new JsonArray(path));
        JsonPrimitive value = fill != null ? FabricValues.ofString(fill) : JsonNull.INSTANCE;
        props.put("fill", value);
        props.put("stroke", FabricValues.ofString(stroke));
        props.put("strokeWidth", numberValue(strokeWidth));
        // round switches caps and joins together: round and round when true, butt caps with miter
        // joins otherwise.
        props.put("strokeLineCap", FabricValues.ofString(round ? "round" : "butt"));
        props.put("strokeLineJoin", FabricValues.ofString(round ? "round" : "miter"));
        RectF bbox = new RectF(bounds);
        float f = (float) half;
        bbox.inset(-f, -f);
        return new Element(props, bbox);
    }

    /**
     * mask bits choose defaults: 0x20 drops the stroke, 0x40 sets strokeWidth to 1, 0x80 sets
     * cornerRadius to 0, 0x100 keeps opacity 1, and 0x200 drops the dash list. Example: 768
     * (0x300) keeps stroke, width and radius as passed, with opacity 1 and no dashes; 608 (0x260)
     * gives no stroke, width 1, opacity 0.28 and no dashes.
     */
    public static Element createRect$default(ShapeFactory factory, double x, double y, double w, double h,
            String fill, String stroke, double strokeWidth, double cornerRadius, List list, int mask) {
        Iterable dashes = null;
        String strokeColor;
        if ((mask & 0x20) != 0) {
            strokeColor = null;
        } else {
            strokeColor = stroke;
        }
        double opacity = 1.0;
        if ((mask & 0x40) != 0) {
            strokeWidth = 1.0;
        }
        if ((mask & 0x80) != 0) {
            cornerRadius = 0.0;
        }
        // The sense of this bit is inverted: opacity becomes 0.28 when 0x100 is clear and stays
        // 1.0 when it is set.
        if ((mask & 0x100) == 0) {
            opacity = 0.28;
        }
        if ((mask & 0x200) == 0) {
            dashes = list;
        }
        LinkedHashMap props = createLeftTopProps(x, y, w, h, "rect");
        // A null fill becomes an empty string here, unlike createPath, which stores FabricNull.
        props.put("fill", FabricValues.ofString(fill == null ? "" : fill));
        JsonPrimitive strokeValue = strokeColor != null ? FabricValues.ofString(strokeColor) : JsonNull.INSTANCE;
        props.put("stroke", strokeValue);
        props.put("strokeWidth", numberValue(strokeWidth));
        props.put("rx", numberValue(cornerRadius));
        props.put("ry", numberValue(cornerRadius));
        props.put("opacity", numberValue(opacity));
        if (dashes != null) {
            ArrayList dashValues = new ArrayList<>(Collections2.collectionSizeOrDefault(dashes, 10));
            for (Number number : (Iterable<Number>) dashes) {
                dashValues.add(FabricValues.ofNumber(Double.valueOf(number.doubleValue())));
            }
            props.put("strokeDashArray", new JsonArray(dashValues));
        }
        // As with lines, the stroke width is added to width and height while the top-left stays at
        // (x, y).
        return new Element(props, makeRect(x, y, w + strokeWidth, h + strokeWidth));
    }

    /**
     * Turns a left, top, width, height box into RectF's edge form, narrowing every value to float.
     */
    public static RectF makeRect(double left, double top, double width, double height) {
        return new RectF((float) left, (float) top, (float) (left + width), (float) (top + height));
    }

    /**
     * mask bits: 0x10 normal weight, 0x40 originX "left" instead of align, 0x80 originY "top"
     * instead of "center", 0x100 angle 0, 0x200 type "text", 0x400 no box width, 0x800 no
     * background, 0x1000 the built-in font list instead of fontFamily, 0x2000 no role. Example:
     * 16336 sets 0x10 and every bit from 0x40 to 0x2000, giving unrotated, normal-weight "text"
     * anchored top-left with no width, background or role. The size is measured with a sans-serif
     * TextPaint and then stored in the props.
     */
    public static Element createText$default(ShapeFactory factory, String text, double x, double y, double fontSize,
            String fill, String align, double angle, String type, Double width, String background, String fontFamily,
            String role, int mask) {
        // bold typeface unless bit 0x10 is set
        int style;
        // style 1 is passed to Typeface.create as the bold style and later decides fontWeight
        // "700"; 0 gives "normal".
        if ((mask & 0x10) != 0) {
            style = 0;
        } else {
            style = 1;
        }
        String originX;
        if ((mask & 0x40) != 0) {
            originX = "left";
        } else {
            originX = align;
        }
        String originY = (mask & 0x80) != 0 ? "top" : "center";
        if ((mask & 0x100) != 0) {
            angle = 0.0;
        }
        // The object type is forced to "text" by this bit; otherwise type is used as passed, and
        // only "textbox" gets extra keys below.
        String objectType = (mask & 0x200) != 0 ? "text" : type;
        Double maxWidth = null;
        Double boxWidth;
        if ((mask & 0x400) != 0) {
            boxWidth = null;
        } else {
            boxWidth = width;
        }
        String backgroundColor;
        if ((mask & 0x800) != 0) {
            backgroundColor = null;
        } else {
            backgroundColor = background;
        }
        // With bit 0x1000 the fixed font list is stored; measurement below always uses the
        // platform sans-serif face, whichever string is stored here.
        String font = (mask & 0x1000) != 0 ? "Inter, \"Segoe UI\", system-ui, -apple-system, Roboto, sans-serif"
                : fontFamily;
        String widgetRole;
        if ((mask & 0x2000) != 0) {
            widgetRole = null;
        } else {
            widgetRole = role;
        }
        double w;
        int lineCount;
        // With a fixed width, StaticLayout wraps the text to that width, rounded to an int of at
        // least 1. Only the line count is taken from it, and the stored width stays exactly as
        // given.
        if (boxWidth != null) {
            w = boxWidth;
            TextPaint paint = new TextPaint(1);
            paint.setTextSize((float) fontSize);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, style));
            // At least one line is counted, so even an empty string gets the one-line height.
            lineCount = Math.max(1,
                    StaticLayout.Builder.obtain(text, 0, text.length(), paint,
                            Math.max(1, MathUtil.roundToInt(boxWidth.doubleValue())))
                    .setIncludePad(false).build().getLineCount());
        } else {
            // Without a width, the text is split on "\n", every line is measured, and the widest
            // one, rounded up, becomes the width. No wrapping happens, so lineCount is the number
            // of split lines.
            List lines = StringUtil.split(text, new String[]{"\n"});
            Iterator iterator = lines.iterator();
            if (iterator.hasNext()) {
                String first = (String) iterator.next();
                float size = (float) fontSize;
                Paint paint = new TextPaint(1);
                paint.setTextSize(size);
                paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, style));
                // Math.ceil keeps a fractional measurement from cutting off the last pixel: a
                // width of 52.3 is stored as 53.
                double widest = Math.ceil(paint.measureText(first));
                while (iterator.hasNext()) {
                    String line = (String) iterator.next();
                    Paint linePaint = new TextPaint(1);
                    linePaint.setTextSize(size);
                    linePaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, style));
                    widest = Math.max(widest, Math.ceil(linePaint.measureText(line)));
                }
                maxWidth = widest;
            }
            // If nothing was measured or the widest line is narrower than 1, the width becomes 1,
            // so the box is never zero-sized.
            w = Math.max(1.0, maxWidth != null ? maxWidth.doubleValue() : 1.0);
            lineCount = lines.size();
        }
        // The first line is fontSize times 1.13 high, and each further line adds fontSize times
        // 1.13 times the 1.16 lineHeight stored below. Example: fontSize 18 with 3 lines gives
        // 20.34 + 2 × 23.5944 = 67.5288.
        double firstLine = fontSize * 1.13;
        // One line is taken off and the result floored at 0, so a single line yields only the
        // first-line height.
        lineCount--;
        double h = Math.max(0, lineCount) * fontSize * 1.13 * 1.16 + firstLine;
        LinkedHashMap props = createBaseProps(objectType, x, y, w, h, originX, originY);
        // This overwrites the base angle of 0; in the LinkedHashMap the key keeps its earlier
        // position.
        props.put("angle", numberValue(angle));
        props.put("text", FabricValues.ofString(text));
        props.put("fontSize", numberValue(fontSize));
        props.put("fontWeight", FabricValues.ofString(style != 0 ? "700" : "normal"));
        props.put("fontStyle", FabricValues.ofString("normal"));
        props.put("fontFamily", FabricValues.ofString(font));
        props.put("fill", FabricValues.ofString(fill));
        props.put("stroke", JsonNull.INSTANCE);
        props.put("strokeWidth", FabricValues.ofNumber(1));
        // textAlign is always "left"; align only sets originX, that is, which point of the box
        // sits at x.
        props.put("textAlign", FabricValues.ofString("left"));
        props.put("lineHeight", FabricValues.ofNumber(1.16));
        props.put("styles", new JsonArray(Defaults2.EMPTY_LIST));
        Boolean no = Boolean.FALSE;
        props.put("underline", FabricValues.ofBoolean(no));
        props.put("overline", FabricValues.ofBoolean(no));
        props.put("linethrough", FabricValues.ofBoolean(no));
        props.put("charSpacing", FabricValues.ofNumber(0));
        if (backgroundColor != null) {
            props.put("backgroundColor", FabricValues.ofString(backgroundColor));
        }
        // Only "textbox" objects get minWidth and splitByGrapheme; the poll question is the
        // textbox built in this class.
        if (objectType.equals("textbox")) {
            props.put("minWidth", FabricValues.ofNumber(20));
            props.put("splitByGrapheme", FabricValues.ofBoolean(Boolean.TRUE));
        }
        if (widgetRole != null) {
            props.put("rallaliaRole", FabricValues.ofString(widgetRole));
        }
        // The layout box is one unit larger than the text in each direction and is rotated about
        // the chosen origin, so rotated labels such as the protractor numbers get their real
        // footprint.
        return new Element(props, rotatedBounds(x, y, w + 1.0, h + 1.0, originX, originY, angle));
    }

    /**
     * Returns a changed copy and leaves timer as it is. "reset" clears startedAt and
     * pausedRemaining, which makes remainingMs return the full duration. "start" sets startedAt so
     * that time already used still counts. Any other action pauses: it stores the rounded
     * remaining time and clears startedAt.
     */
    public static JsonObject updateTimer(JsonObject timer, String action) {
        Map map = new LinkedHashMap<>(timer);
        double now = System.currentTimeMillis();
        double durationMs = JsonUtils.getDouble(timer, "durationMs", 300000.0);
        if (action.equals("reset")) {
            JsonNull none = JsonNull.INSTANCE;
            map.put("startedAt", none);
            map.put("pausedRemaining", none);
        } else if (action.equals("start")) {
            // remaining is read from the old timer, before either key changes. If it is 0 or less,
            // the timer restarts from the full duration. Example: duration 300000 paused with
            // 120000 left gives startedAt = now − 180000, so remainingMs reads 120000 right after
            // the start.
            double remaining = remainingMs(timer, now);
            map.put("startedAt", FabricValues.ofNumber(
                    (double) Math.round(now - (durationMs - (!(remaining > 0.0) ? durationMs : remaining)))));
            map.put("pausedRemaining", JsonNull.INSTANCE);
        } else {
            // Pausing a paused timer stores its pausedRemaining again, rounded; pausing a reset
            // timer stores the full durationMs.
            map.put("pausedRemaining", FabricValues.ofNumber((double) Math.round(remainingMs(timer, now))));
            map.put("startedAt", JsonNull.INSTANCE);
        }
        return new JsonObject(map);
    }

    /**
     * A running timer (startedAt present) is checked first, then a paused one, and otherwise the
     * full duration is returned; a missing durationMs counts as 300000 ms. The result is never
     * negative, so an expired timer reads 0. Example: duration 60000 started 1000 ms before now
     * gives 59000.
     */
    public static double remainingMs(JsonElement timer, double now) {
        double durationMs = JsonUtils.getDouble(timer, "durationMs", 300000.0);
        Number startedAt = JsonUtils.doubleOrNull(JsonUtils.field(timer, "startedAt"));
        if (startedAt != null) {
            return Math.max(0.0, durationMs - (now - startedAt.doubleValue()));
        }
        Number pausedRemaining = JsonUtils.doubleOrNull(JsonUtils.field(timer, "pausedRemaining"));
        if (pausedRemaining != null) {
            return Math.max(0.0, pausedRemaining.doubleValue());
        }
        return durationMs;
    }

    /**
     * Centred triangle with size as its width and a fixed height of 12; its layout box is one unit
     * larger in each direction and rotated by angle about the centre. The graph case uses it at
     * the ends of the axes with angles 90 and 0.
     */
    public static Element createTriangle(double x, double y, double size, double angle, String fill) {
        LinkedHashMap props = createBaseProps("triangle", x, y, size, 12.0, "center", "center");
        props.put("angle", numberValue(angle));
        props.put("fill", FabricValues.ofString(fill));
        props.put("stroke", JsonNull.INSTANCE);
        props.put("strokeWidth", FabricValues.ofNumber(1));
        return new Element(props, rotatedBounds(x, y, size + 1.0, 13.0, "center", "center", angle));
    }

    /**
     * Returns null when videoId is missing or not a string. Otherwise the id is joined to one of
     * two fixed prefixes, chosen by whether the provider field matches one name, and only that
     * prefix also gets a trailing "/". Any other provider value, or none, gets the other prefix.
     */
    public static String videoUrl(JsonElement video) {
        String videoId = JsonUtils.stringOrNull(JsonUtils.field(video, "videoId"));
        if (videoId == null) {
            return null;
        }
        if (StringFormat.fieldEquals(video, "provider", "rutube")) {
            return StringFormat.concat("https://rutube.ru/video/", videoId, "/");
        }
        return "https://www.youtube.com/watch?v=".concat(videoId);
    }

    /**
     * Returns null when widget is not an object, has no string rallaliaType, or its type has no case
     * below. Each case builds its Elements in local coordinates near (0,0), and groupWidgets then
     * places them. keepId is what groupWidgets receives as centerAtPage.
     */
    public final JsonObject createWidget(JsonElement widget, Bounds2 page, String id, PollState pollState,
            boolean showCounts, boolean keepId) {
        JsonObject data = JsonUtils.objectOrNull(widget);
        if (data == null) {
            return null;
        }
        String type = JsonUtils.stringOrNull((JsonElement) data.get("rallaliaType"));
        if (type == null) {
            return null;
        }
        // Shared empty list for missing options or fns, so the loops over them simply run zero
        // times.
        List defaults = Defaults2.EMPTY_LIST;
        List list;
        switch (type) {
            case "protractor": {
                Double dash = 4.0;
                // The radius is read with a default of 200 and held within 80 to 600, so 50
                // becomes 80 and 900 becomes 600.
                double radius = RangeUtil.coerceIn(JsonUtils.getDouble(data, "radius", 200.0), 80.0, 600.0);
                // cubic Bezier handle length for a quarter circle
                double handle = 0.5522847498 * radius;
                // The path starts at the left end of the diameter (0, r), runs through two quarter
                // curves over the top point (r, 0) to the right end (2r, r), and Z closes it along
                // the diameter: a half disc in a 2r by r box. Example: r=200 gives handle 110.46,
                // so the first curve's control points are (0, 89.54) and (89.54, 0).
                JsonPrimitive[] move = new JsonPrimitive[3];
                move[0] = FabricValues.ofString("M");
                move[1] = numberValue(0.0);
                move[2] = numberValue(radius);
                List moveCommand = Collections2.listOf(move);
                JsonPrimitive[] firstCurve = new JsonPrimitive[7];
                firstCurve[0] = FabricValues.ofString("C");
                firstCurve[1] = numberValue(0.0);
                double inner = radius - handle;
                firstCurve[2] = numberValue(inner);
                firstCurve[3] = numberValue(inner);
                firstCurve[4] = numberValue(0.0);
                firstCurve[5] = numberValue(radius);
                firstCurve[6] = numberValue(0.0);
                List firstCommand = Collections2.listOf(firstCurve);
                JsonPrimitive[] secondCurve = new JsonPrimitive[7];
                secondCurve[0] = FabricValues.ofString("C");
                secondCurve[1] = numberValue(radius + handle);
                secondCurve[2] = numberValue(0.0);
                double diameter = 2.0 * radius;
                secondCurve[3] = numberValue(diameter);
                secondCurve[4] = numberValue(inner);
                secondCurve[5] = numberValue(diameter);
                secondCurve[6] = numberValue(radius);
                List commands = Collections2.listOf(new List[]{moveCommand, firstCommand,
                        Collections2.listOf(secondCurve), Collections2.listOfOne(FabricValues.ofString("Z"))});
                ArrayList items = Collections2.mutableListOf(new Element[]{createPath(commands,
                        makeRect(0.0, 0.0, diameter, radius), "rgba(170,215,255,0.55)", "#2a6fb0", 1.2, false)});
                // One tick per degree from 0 to 180 inclusive, 181 in all. x = r − cos·r and y = r
                // − sin·r put 0 degrees at (0, r), 90 at (r, 0) and 180 at (2r, r), so the scale
                // reads from left to right.
                for (int degree = 0; degree < 181; degree++) {
                    double radians = Math.toRadians(degree);
                    int mod10 = degree % 10;
                    // Tick length is 0.12r on multiples of 10, 0.08r on other multiples of 5 and
                    // 0.045r otherwise; r=200 gives 24, 16 and 9.
                    double tick = (mod10 == 0 ? 0.12 : degree % 5 == 0 ? 0.08 : 0.045) * radius;
                    double outerX = radius - Math.cos(radians) * radius;
                    double outerY = radius - Math.sin(radians) * radius;
                    double tickRadius = radius - tick;
                    items.add(createLine(outerX, outerY, radius - Math.cos(radians) * tickRadius,
                            radius - Math.sin(radians) * tickRadius, "#163f66", mod10 == 0 ? 1.1 : 0.7, null));
                    if (mod10 == 0) {
                        // Labels sit 12 units inside the inner end of a tick. Their font size is
                        // 0.055r but at least 9, so r=200 gives 11.
                        double labelRadius = tickRadius - 12.0;
                        // Mask 15888 keeps align "center" for both origins, uses normal weight and
                        // keeps the angle degree − 90, so the 90 label is upright and the 0 and
                        // 180 labels lie on their sides.
                        items.add(createText$default(this, String.valueOf(degree),
                                radius - Math.cos(radians) * labelRadius, radius - Math.sin(radians) * labelRadius,
                                Math.max(9.0, 0.055 * radius), "#163f66", "center", degree - 90, null, null, null,
                                null, null, 15888));
                    }
                }
                // A dashed line with dash and gap of 4 runs from the middle of the diameter up to
                // y = 0.35r, and a dot of radius 3 marks that middle.
                List dashes = Collections2.listOf(new Double[]{dash, dash});
                items.add(createLine(radius, radius, radius, radius * 0.35, "#163f66", 0.8, dashes));
                items.add(createCircle(radius, radius, 3.0, "#163f66"));
                list = items;
                break;
            }
            // The layout is a card 340 wide, with 308-wide rows starting at x 16.
            case "poll": {
                ArrayList items = new ArrayList<>();
                String question = JsonUtils.stringOrNull(JsonUtils.field(data, "question"));
                // A missing or empty question is shown as "?".
                if (question == null || question.length() <= 0) {
                    question = "?";
                }
                // Mask 14784 gives bold text anchored top-left, of type "textbox" and 308 wide, so
                // a long question wraps and its measured height moves the rows down.
                Element questionEl = createText$default(this, question, 16.0, 16.0, 18.0, "#14261d", null, 0.0,
                        "textbox", 308.0, null, null, null, 14784);
                items.add(questionEl);
                Double questionHeight = JsonUtils.doubleOrNull((JsonElement) questionEl.props.get("height"));
                // Rows start 10 below the question's bottom edge, which is at 16 plus its height.
                // Example: one line at size 18 has height 20.34, so top is 46.34.
                double top = questionHeight + 16.0 + 10.0;
                int total = pollState != null ? pollState.total : 0;
                boolean closed = BoolUtils.areEqual(JsonUtils.booleanOrNull(JsonUtils.field(data, "closed")),
                        Boolean.TRUE);
                // Bars and counts appear when the caller asks for them or the poll is closed;
                // "closed" counts only when it is exactly Boolean true.
                boolean showResults = showCounts || closed;
                List options = defaults;
                JsonArray optionArray = JsonUtils.arrayOrNull(JsonUtils.field(data, "options"));
                if (optionArray != null) {
                    ArrayList names = new ArrayList<>(Collections2.collectionSizeOrDefault(optionArray, 10));
                    // Options that are not strings become "", so option indexes still match the
                    // indexes in pollState.counts.
                    for (JsonElement option : (List<JsonElement>) optionArray) {
                        String name = JsonUtils.stringOrNull(option);
                        if (name == null) {
                            name = "";
                        }
                        names.add(name);
                    }
                    options = names;
                }
                Iterator iterator = options.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index can only be negative after int overflow; then the loop stops with an
                    // exception.
                    if (index < 0) {
                        Collections2.throwIndexOverflow();
                        throw null;
                    }
                    String option = (String) item;
                    Integer votes;
                    int count;
                    // A missing count for an index counts as 0. The percentage divides by
                    // pollState.total, not by the sum of counts. Example: 3 votes of a total of 12
                    // give 0.25, a bar 77 wide and a rounded 25 in the count label.
                    if (pollState != null && (votes = (Integer) CollectionUtil.getOrNull(index, pollState.counts))
                            != null) {
                        count = votes;
                    } else {
                        count = 0;
                    }
                    double percent = total > 0 ? (double) count / total : 0.0;
                    // An option the user voted for gets a border in its own colour, 2 wide; other
                    // rows get the fixed colour, 1 wide.
                    boolean mine = pollState != null && pollState.myVotes.contains(index);
                    List palette = ShapeFactory.PALETTE_COLORS;
                    String color = (String) palette.get(index % palette.size());
                    double strokeWidth;
                    String strokeColor;
                    if (mine) {
                        strokeWidth = 2.0;
                        strokeColor = color;
                    } else {
                        strokeColor = "#d9e2dc";
                        strokeWidth = 1.0;
                    }
                    ShapeFactory factory = ShapeFactory.INSTANCE;
                    // Mask 768 keeps the passed stroke, width and corner radius 8, with opacity 1
                    // and no dashes.
                    items.add(createRect$default(factory, 16.0, top, 308.0, 34.0, "#f2f5f3", strokeColor,
                            strokeWidth, 8.0, null, 768));
                    if (showResults && percent > 0.0) {
                        // Mask 608 gives opacity 0.28 with no stroke. The bar is at least 8 wide,
                        // so a small share still shows, and it reaches the full 308 only at 100
                        // percent.
                        Element bar = createRect$default(factory, 16.0, top, Math.max(8.0, 308.0 * percent), 34.0,
                                color, null, 0.0, 8.0, null, 608);
                        // "stroke" is set to FabricNull again here after the call, which leaves
                        // the bar's stroke explicitly empty.
                        bar.props.put("stroke", JsonNull.INSTANCE);
                        items.add(bar);
                    }
                    // Options the user voted for get a prefix; prefix and option pass through
                    // StringUtil.take with 80.
                    String prefix = mine ? "\u2713 " : "";
                    items.add(createText$default(factory, StringUtil.take(prefix + option, 80), 26.0, top + 8.0,
                            15.0, "#14261d", null, 0.0, null, null, null, null, null, 16336));
                    if (showResults) {
                        // The count label is right-aligned at x 314, 10 inside the row's right end
                        // at 324.
                        items.add(createText$default(factory,
                                count + " \u00b7 " + MathUtil.roundToInt(percent * 100.0) + "%", 314.0, top + 9.0,
                                13.0, "#516158", "right", 0.0, null, null, null, null, null, 16272));
                    }
                    // The row pitch is 42: a 34-high row plus an 8 gap.
                    top += 42.0;
                    index = nextIndex;
                }
                // The footer joins an optional closed marker, the total when results show or a
                // placeholder when they do not, and a marker when "multi" is exactly true.
                items.add(createText$default(this,
                        StringFormat.concat(closed ? "\ud83d\udd12 " : "",
                                showResults ? StringFormat.append("\u03a3 ", total) : "\u2026",
                                BoolUtils.areEqual(JsonUtils.booleanOrNull(JsonUtils.field(data, "multi")),
                                        Boolean.TRUE) ? " \u00b7 \u2611\u2611" : ""),
                        16.0, top + 2.0, 12.0, "#7a8a80", null, 0.0, null, null, null, null, null, 16336));
                // The background card is added last because its height needs the final top, and it
                // is put at index 0 so it comes first in the group's objects. Example: three rows
                // after top 46.34 end at top 172.34, so the card is 204.34 high.
                items.add(0, createRect$default(this, 0.0, 0.0, 340.0, top + 24.0 + 8.0, "#ffffff", "#2f80ed", 2.0,
                        16.0, null, 768));
                list = items;
                break;
            }
            case "frame": {
                // order is read as a double and cast to int, so 2.9 becomes 2 and a missing value
                // gives 1.
                int order = (int) JsonUtils.getDouble(data, "order", 1.0);
                String title = JsonUtils.stringOrNull(JsonUtils.field(data, "title"));
                String label = title != null && title.length() > 0 ? title : "Slide";
                // The border takes w and h with defaults 1280 and 720, dashes of 10 and 6, and
                // mask 256, which keeps the stroke and an opacity of 1.
                Element border = createRect$default(this, 0.0, 0.0, JsonUtils.getDouble(data, "w", 1280.0),
                        JsonUtils.getDouble(data, "h", 720.0), null, "#8a6fe0", 2.0, 6.0,
                        Collections2.listOf(new Double[]{10.0, 6.0}), 256);
                String caption = StringUtil.take(order + ". " + label, 80);
                // The caption sits above the frame at y -26; mask 16320 leaves 0x10 clear, so it
                // is bold and anchored top-left.
                list = Collections2.listOf(new Element[]{border, createText$default(this, caption, 0.0, -26.0, 16.0,
                        "#6a4fc8", null, 0.0, null, null, null, null, null, 16320)});
                break;
            }
            case "graph": {
                // Plot size and value ranges, with defaults 480 by 480 and -10 to 10, the same
                // values createDefaultGraph writes.
                double w = JsonUtils.getDouble(data, "w", 480.0);
                double h = JsonUtils.getDouble(data, "h", 480.0);
                double xMin = JsonUtils.getDouble(data, "xMin", -10.0);
                double xMax = JsonUtils.getDouble(data, "xMax", 10.0);
                double yMin = JsonUtils.getDouble(data, "yMin", -10.0);
                double yMax = JsonUtils.getDouble(data, "yMax", 10.0);
                // Mask 896 gives the background square corners, opacity 1 and no dashes.
                ArrayList items = Collections2.arrayListOf(new Element[]{createRect$default(this, 0.0, 0.0, w, h,
                        "#ffffff", "#c8d3cc", 1.0, 0.0, null, 896)});
                // When a range is empty or inverted, only the background is drawn; this also keeps
                // niceStep and the interpolation away from zero or negative spans.
                if (!(xMax <= xMin) && !(yMax <= yMin)) {
                    double xStep = niceStep(this, xMax - xMin);
                    double yStep = niceStep(this, yMax - yMin);
                    // The grid is drawn unless "grid" is exactly false; a missing or non-boolean
                    // value keeps it.
                    if (!BoolUtils.areEqual(JsonUtils.booleanOrNull(JsonUtils.field(data, "grid")), Boolean.FALSE)) {
                        ArrayList xs = tickValues(xMin, xMax, xStep);
                        for (int i = 0; i < xs.size(); i++) {
                            double value = ((Number) xs.get(i)).doubleValue();
                            items.add(createLine(interpolate(xMin, xMax, w, value), 0.0,
                                    interpolate(xMin, xMax, w, value), h, "#e6ece8", 1.0, null));
                        }
                        ArrayList ys = tickValues(yMin, yMax, yStep);
                        for (int i = 0; i < ys.size(); i++) {
                            double value = ((Number) ys.get(i)).doubleValue();
                            items.add(createLine(0.0, interpolateInverse(h, yMin, yMax, value), w,
                                    interpolateInverse(h, yMin, yMax, value), "#e6ece8", 1.0, null));
                        }
                    }
                    // The axis positions are held inside the plot, so when 0 is outside a range
                    // the axis stays on the nearest edge: with x from 2 to 10 the y axis sits at x
                    // 0.
                    double originX = Math.min(w, Math.max(0.0, interpolate(xMin, xMax, w, 0.0)));
                    double originY = Math.min(h, Math.max(0.0, interpolateInverse(h, yMin, yMax, 0.0)));
                    items.add(createLine(0.0, originY, w, originY, "#33413a", 1.5, null));
                    items.add(createLine(originX, 0.0, originX, h, "#33413a", 1.5, null));
                    // Arrow triangles mark the right end of the x axis and the top of the y axis.
                    items.add(createTriangle(w, originY, 10.0, 90.0, "#33413a"));
                    items.add(createTriangle(originX, 0.0, 10.0, 0.0, "#33413a"));
                    double labelY = originY + 6.0;
                    Element xLabel = createText$default(this, "x", w - 14.0, labelY, 14.0, "#33413a", null, 0.0, null,
                            null, null, null, null, 16336);
                    xLabel.props.put("fontStyle", FabricValues.ofString("italic"));
                    items.add(xLabel);
                    Element yLabel = createText$default(this, "y", originX + 8.0, 2.0, 14.0, "#33413a", null, 0.0,
                            null, null, null, null, null, 16336);
                    yLabel.props.put("fontStyle", FabricValues.ofString("italic"));
                    items.add(yLabel);
                    ArrayList xTicks = tickValues(xMin, xMax, xStep);
                    for (int i = 0; i < xTicks.size(); i++) {
                        double value = ((Number) xTicks.get(i)).doubleValue();
                        // Ticks within half a step of zero are skipped, so the origin gets only
                        // the single "0" label added after these loops.
                        if (Math.abs(value) >= xStep / 2.0) {
                            items.add(createLine(interpolate(xMin, xMax, w, value), originY - 4.0,
                                    interpolate(xMin, xMax, w, value), originY + 4.0, "#33413a", 1.0, null));
                            items.add(createText$default(this, formatNumber(value), interpolate(xMin, xMax, w, value),
                                    labelY, 11.0, "#516158", "center", 0.0, null, null, null, null, null, 16272));
                        }
                    }
                    ArrayList yTicks = tickValues(yMin, yMax, yStep);
                    for (int i = 0; i < yTicks.size(); i++) {
                        double value = ((Number) yTicks.get(i)).doubleValue();
                        if (Math.abs(value) >= yStep / 2.0) {
                            items.add(createLine(originX - 4.0, interpolateInverse(h, yMin, yMax, value),
                                    originX + 4.0, interpolateInverse(h, yMin, yMax, value), "#33413a", 1.0, null));
                            // y labels are right-aligned 6 left of the axis and raised 7 so they
                            // sit beside their tick.
                            items.add(createText$default(this, formatNumber(value), originX - 6.0,
                                    interpolateInverse(h, yMin, yMax, value) - 7.0, 11.0, "#516158", "right", 0.0,
                                    null, null, null, null, null, 16272));
                        }
                    }
                    if (xMin <= 0.0 && xMax >= 0.0 && yMin <= 0.0 && yMax >= 0.0) {
                        items.add(createText$default(this, "0", originX - 6.0, originY + 4.0, 11.0, "#516158", "right",
                                0.0, null, null, null, null, null, 16272));
                    }
                    // Functions come from "fns"; legend lines start at y 8.
                    JsonArray fns = JsonUtils.arrayOrNull(JsonUtils.field(data, "fns"));
                    double legendY = 8.0;
                    for (Iterator fnIterator = (fns != null ? fns : defaults).iterator(); fnIterator.hasNext();) {
                        JsonElement fn = (JsonElement) fnIterator.next();
                        String expr = JsonUtils.stringOrNull(JsonUtils.field(fn, "expr"));
                        if (expr == null) {
                            expr = "";
                        }
                        String color = JsonUtils.stringOrNull(JsonUtils.field(fn, "color"));
                        if (color == null) {
                            color = "#2f80ed";
                        }
                        // A parse failure, or a result that is null, skips this function entirely,
                        // its legend line included.
                        Object parsed = ExpressionParser.INSTANCE.parseSafely(expr);
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        Function function = (Function) parsed;
                        if (function == null) {
                            continue;
                        }
                        // The ranges are read again with the same keys and defaults, so these
                        // equal xMin to yMax above.
                        double fnXMin = JsonUtils.getDouble(data, "xMin", -10.0);
                        double fnXMax = JsonUtils.getDouble(data, "xMax", 10.0);
                        double fnYMin = JsonUtils.getDouble(data, "yMin", -10.0);
                        double fnYMax = JsonUtils.getDouble(data, "yMax", 10.0);
                        // samples is 1.5 times the width, rounded and held within 200 to 1200;
                        // w=480 gives 720. The loop evaluates samples + 1 points from fnXMin to
                        // fnXMax inclusive.
                        int samples = Math.min(1200, Math.max(200, (int) Math.round(w * 1.5)));
                        ArrayList segments = new ArrayList<>();
                        // current holds the open polyline, and segments collects finished ones
                        // through flushPath.
                        ParserRef current = new ParserRef();
                        current.path = new ArrayList<>();
                        if (samples >= 0) {
                            double[] previous = null;
                            int i = 0;
                            while (true) {
                                double span = fnXMax - fnXMin;
                                double xValue = i * span / samples + fnXMin;
                                Object result;
                                try {
                                    // Any throw during evaluation, or a result that is not a
                                    // Number and fails the cast, becomes a FailureResult and then
                                    // NaN.
                                    result = ((Number) function.evaluate(xValue)).doubleValue();
                                } catch (Throwable e) {
                                    result = new Failure(e);
                                }
                                if (result instanceof Failure) {
                                    result = Double.NaN;
                                }
                                double yValue = ((Number) result).doubleValue();
                                double[] point;
                                // This test fails for NaN and both infinities; then the open
                                // polyline is flushed and point becomes null, so the next finite
                                // sample starts a fresh line.
                                if (Math.abs(yValue) <= Double.MAX_VALUE) {
                                    point = new double[2];
                                    // The same mappings as interpolate and interpolateInverse,
                                    // written out with the re-read ranges.
                                    point[0] = (xValue - fnXMin) / span * w;
                                    point[1] = h - (yValue - fnYMin) / (fnYMax - fnYMin) * h;
                                    // No segment exists for the first sample, or for one after a
                                    // break, because previous is null then. A step taller than 1.5
                                    // times the plot, as near a vertical asymptote, is not drawn.
                                    if (previous != null) {
                                        // a jump taller than the plot is treated as a discontinuity
                                        if (!(Math.abs(point[1] - previous[1]) > h * 1.5)) {
                                            // clip the segment to the plot area (Liang-Barsky)
                                            double x0 = previous[0];
                                            double y0 = previous[1];
                                            double dx = point[0] - x0;
                                            double dy = point[1] - y0;
                                            // Each pair (p, q) states p·t ≤ q for one plot edge: x
                                            // ≥ 0, x ≤ w, y ≥ 0 and y ≤ h, for the point at t
                                            // along the segment.
                                            ValuePair[] edges = new ValuePair[4];
                                            edges[0] = new ValuePair(-dx, x0);
                                            edges[1] = new ValuePair(dx, w - x0);
                                            edges[2] = new ValuePair(-dy, y0);
                                            edges[3] = new ValuePair(dy, h - y0);
                                            // t0 and t1 bound the visible part of the segment,
                                            // starting as the whole segment from 0 to 1.
                                            double t0 = 0.0;
                                            double t1 = 1.0;
                                            boolean rejected = false;
                                            Iterator edgeIterator = Collections2.listOf(edges).iterator();
                                            while (edgeIterator.hasNext()) {
                                                ValuePair edge = (ValuePair) edgeIterator.next();
                                                double p = ((Number) edge.first).doubleValue();
                                                double q = ((Number) edge.second).doubleValue();
                                                // A negative p means the segment enters through that
                                                // edge, raising t0; a positive p means it leaves,
                                                // lowering t1. When t0 would pass t1, no part lies
                                                // inside. A p of 0 means the segment runs parallel
                                                // to the edge, and a negative q then puts it wholly
                                                // outside.
                                                if (p != 0.0) {
                                                    double r = q / p;
                                                    if (p < 0.0) {
                                                        if (r > t1) {
                                                            rejected = true;
                                                            break;
                                                        }
                                                        t0 = Math.max(t0, r);
                                                    } else {
                                                        if (r < t0) {
                                                            rejected = true;
                                                            break;
                                                        }
                                                        t1 = Math.min(t1, r);
                                                    }
                                                } else if (q < 0.0) {
                                                    rejected = true;
                                                    break;
                                                }
                                            }
                                            // The clipped endpoints are the points at t0 and t1; a
                                            // segment fully inside keeps t0 = 0 and t1 = 1 and is
                                            // unchanged.
                                            double[] clipped = rejected ? null
                                                    : new double[]{t0 * dx + x0, t0 * dy + y0, dx * t1 + x0,
                                                            t1 * dy + y0};
                                            if (clipped != null) {
                                                double[] last = (double[]) CollectionUtil.lastOrNull((List) current.path);
                                                // If the clipped start lies within 0.01 of the
                                                // polyline's last point, only the end is appended,
                                                // so a curve continues as one polyline. Otherwise,
                                                // for example after the curve comes back into view,
                                                // the old polyline is flushed and a new two-point
                                                // one begins.
                                                if (last != null && Math.hypot(last[0] - clipped[0],
                                                        last[1] - clipped[1]) < 0.01) {
                                                    ((Collection) current.path)
                                                            .add(new double[]{clipped[2], clipped[3]});
                                                } else {
                                                    flushPath(current, segments);
                                                    ((Collection) current.path)
                                                            .add(new double[]{clipped[0], clipped[1]});
                                                    ((Collection) current.path)
                                                            .add(new double[]{clipped[2], clipped[3]});
                                                }
                                            } else {
                                                // A segment wholly outside the plot ends the open
                                                // polyline.
                                                flushPath(current, segments);
                                            }
                                        } else {
                                            flushPath(current, segments);
                                        }
                                    }
                                } else {
                                    flushPath(current, segments);
                                    point = null;
                                }
                                // The loop ends after sample number samples has been handled, and
                                // that sample's x equals fnXMax.
                                if (i == samples) {
                                    break;
                                }
                                i++;
                                // previous is null after a non-finite sample, so no segment joins
                                // across that gap.
                                previous = point;
                            }
                        }
                        // The last open polyline is flushed here; flushPath drops it when it has
                        // fewer than two points.
                        flushPath(current, segments);
                        if (!segments.isEmpty()) {
                            ArrayList commands = new ArrayList<>();
                            // The bounds start inverted so the first point sets them; each point
                            // then widens them on both sides of each axis.
                            RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -3.4028235E38F,
                                    -3.4028235E38F);
                            for (int s = 0; s < segments.size(); s++) {
                                Iterator points = ((List) segments.get(s)).iterator();
                                int pointIndex = 0;
                                while (points.hasNext()) {
                                    Object next = points.next();
                                    int nextIndex = pointIndex + 1;
                                    if (pointIndex < 0) {
                                        Collections2.throwIndexOverflow();
                                        throw null;
                                    }
                                    double[] point = (double[]) next;
                                    // Each segment starts with "M" and continues with "L", so
                                    // separate pieces share one path object.
                                    commands.add(Collections2.listOf(new JsonPrimitive[]{
                                            FabricValues.ofString(pointIndex == 0 ? "M" : "L"), numberValue(point[0]),
                                            numberValue(point[1])}));
                                    float x = (float) point[0];
                                    float y = (float) point[1];
                                    bounds.set(Math.min(bounds.left, x), Math.min(bounds.top, y), Math.max(bounds.right, x),
                                            Math.max(bounds.bottom, y));
                                    pointIndex = nextIndex;
                                }
                            }
                            // The curve has no fill, a stroke of 2.5 and round caps and joins; its
                            // point bounds set the path's position.
                            items.add(createPath(commands, bounds, null, color, 2.5, true));
                        }
                        // Flags 66 are CASE_INSENSITIVE plus UNICODE_CASE. A leading "y =" or
                        // "f(x) =", with any spacing, is removed, and "y = " is then put in front,
                        // so "Y=x" and "x" both show as "y = x".
                        Pattern pattern = Pattern.compile("^\\s*(y|f\\(x\\))\\s*=\\s*", 66);
                        String body = pattern.matcher(expr).replaceAll("");
                        // Mask 14288 is like plain left-top text but keeps the background colour
                        // behind the legend line.
                        items.add(createText$default(this, "y = ".concat(body), 10.0, legendY, 13.0, color, null, 0.0,
                                null, null, "rgba(255,255,255,0.85)", null, null, 14288));
                        legendY += 18.0;
                    }
                }
                list = items;
                break;
            }
            case "ruler": {
                // The length is read in centimetres with a default of 20 and held within 5 to 100.
                double lengthCm = RangeUtil.coerceIn(JsonUtils.getDouble(data, "lengthCm", 20.0), 5.0, 100.0);
                // pixels per centimetre at 96 dpi
                double length = lengthCm * 37.79527559055118;
                // The body is one centimetre longer than the scale, leaving half a centimetre on
                // each side, which is the 18.897 offset used for the ticks.
                ArrayList items = Collections2.mutableListOf(new Element[]{createRect$default(this, 0.0, 0.0,
                        length + 37.79527559055118, 60.47244094488189, "rgba(255,233,150,0.78)", "#b38f00", 1.0, 6.0,
                        null, 768)});
                // One tick per millimetre, both ends included, so 20 cm gives 201 ticks; whole
                // centimetres get the longest, thicker ticks and half centimetres the middle
                // length.
                int ticks = (int) (lengthCm * 10.0);
                for (int mm = 0; mm <= ticks; mm++) {
                    double tickX = mm / 10.0 * 37.79527559055118 + 18.89763779527559;
                    int mod10 = mm % 10;
                    items.add(createLine(tickX, 0.0, tickX,
                            mod10 == 0 ? 25.398425196850393 : mm % 5 == 0 ? 18.141732283464567 : 10.88503937007874,
                            "#4d3d00", mod10 == 0 ? 1.2 : 0.8, null));
                    if (mod10 == 0) {
                        // mm / 10 is integer division, so each label is the whole centimetre
                        // number, from 0 up to lengthCm.
                        items.add(createText$default(this, String.valueOf(mm / 10), tickX, 27.81732283464567, 12.0,
                                "#4d3d00", "center", 0.0, null, null, null, null, null, 16272));
                    }
                }
                // The "cm" label is right-aligned 2 units left of the last tick.
                items.add(createText$default(this, "cm", length + 18.89763779527559 - 2.0, 44.47244094488189, 10.0,
                        "#4d3d00", "right", 0.0, null, null, null, null, null, 16272));
                list = items;
                break;
            }
            case "timer": {
                // remaining is worked out when the widget is built, so the shown time is a
                // snapshot of that moment.
                double remaining = remainingMs(data, System.currentTimeMillis());
                // The timer counts as running only when startedAt is a number, and it can be out
                // of time only while running.
                boolean running = JsonUtils.doubleOrNull(JsonUtils.field(data, "startedAt")) != null;
                boolean outOfTime = running && remaining <= 0.0;
                // The state symbol shows out of time, running or paused, and is empty for a reset
                // timer.
                String display = outOfTime ? "\u25a0"
                        : running ? "\u25b6"
                        : JsonUtils.doubleOrNull(JsonUtils.field(data, "pausedRemaining")) != null ? "\u275a\u275a"
                        : "";
                String fillColor;
                String borderColor;
                if (outOfTime) {
                    fillColor = "#fde8e8";
                    borderColor = "#d64545";
                } else {
                    fillColor = "#ffffff";
                    borderColor = "#0f6b4c";
                }
                // The 220 by 110 card swaps to a second fill and border pair once time is out.
                Element card = createRect$default(this, 0.0, 0.0, 220.0, 110.0, fillColor, borderColor, 2.0, 18.0,
                        null, 768);
                String title = JsonUtils.stringOrNull(JsonUtils.field(data, "title"));
                // A missing or empty title falls back to a fixed symbol.
                String label = title != null && title.length() > 0 ? title : "\u23f1";
                // The remaining time is drawn centred at size 48 and bold (mask 8064 leaves 0x10
                // clear), with role "clock".
                ArrayList items = Collections2.mutableListOf(new Element[]{card,
                        createText$default(this, label, 110.0, 10.0, 14.0, "#516158", "center", 0.0, null, null, null,
                                null, null, 16272),
                        createText$default(this, formatDuration(remaining), 110.0, 32.0, 48.0,
                                outOfTime ? "#d64545" : "#14261d", "center", 0.0, null, null, null, null, "clock",
                                8064)});
                // An empty state is measured as a single space and its text is then overwritten
                // with the real value, so the box keeps a one-space size. Mask 8080 gives normal
                // weight and role "state".
                Element stateEl = createText$default(this, display.length() == 0 ? " " : display, 204.0, 10.0, 13.0,
                        "#516158", "right", 0.0, null, null, null, null, "state", 8080);
                stateEl.props.put("text", FabricValues.ofString(display));
                items.add(stateEl);
                list = items;
                break;
            }
            default:
                // Unknown widget types produce no group at all.
                return null;
        }
        return groupWidgets(list, data, type, page, id, keepId);
    }
}
