/*
 * Turns points, colours and widths into Fabric.js-style JSON for whiteboard arrows, line shapes
 * and sticky notes, and also carries standalone helpers for text layout, byte escaping, view-tree
 * lookup, file mapping and a lazily cached timer icon. Every object starts as baseObject's ordered
 * map, and callers then override keys in place. Arrows and lines build path arrays with
 * pathCommand and turn them into path objects through buildPolyline or buildPath. They wrap those
 * in buildGroup, whose center is the midpoint of the input points and the origin for all child
 * coordinates. Numbers pass through roundValue before they enter the JSON.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import online.rallalia.app.R;

/**
 * CanvasShapes — builders for Fabric.js canvas objects (paths, arrows,
 * line shapes, sticky notes) encoded as JSON, plus assorted static helpers.
 *
 * Groups carry rallaliaType / rallaliaId / data so each shape can be identified
 * and rebuilt from its parameters.
 */
public abstract class CanvasShapes {
    /**
     * Shared by all callers; it is set once getTimerIcon has built the icon, and stays null until
     * then.
     */
    public static ImageVector cachedTimerIcon;

    public static Wrapper emptyWrapper() {
        return new Wrapper(null);
    }

    /**
     * Takes the ceiling first and then applies Math.round to the float result, so the rounding
     * only converts an already whole value: 2.1f becomes 3.0 and then 3, and -2.7f becomes -2.
     */
    public static final int ceilToInt(float x) {
        return Math.round((float) Math.ceil(x));
    }

    public static final boolean hasFlag(AutofillRequest autofillRequest) {
        return autofillRequest.k().f.c(AutofillKeys.C);
    }

    /**
     * Writes the bytes of {@code value} from {@code startIndex} up to {@code endIndex}
     * as two hex characters each, starting at {@code offset}.
     */
    public static final void packLongBytes(long value, byte[] out, int offset, int startIndex, int endIndex) {
        // Bytes are counted from the most significant end, so byteIndex 7 is the top byte. For
        // example, startIndex 0 and endIndex 8 give byteIndex 7 and lastIndex 0, which writes all
        // eight bytes as sixteen characters, most significant first.
        int byteIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        // When endIndex is not greater than startIndex nothing is written; otherwise out must have
        // two free slots per byte from offset on.
        if (lastIndex <= byteIndex) {
            while (true) {
                // Shifting by byteIndex*8 and masking with 255 isolates one byte as 0..255, which
                // is always a valid index into HexTable.a.
                int octet = (int) ((value >> (byteIndex << 3)) & 255);
                int hexPair = HexTable.a[octet];
                int next = offset + 1;
                // Each table entry packs two output bytes. The upper one goes to offset and the
                // lower one to offset+1, and offset then advances by two.
                out[offset] = (byte) (hexPair >> 8);
                offset += 2;
                out[next] = (byte) hexPair;
                if (byteIndex == lastIndex) {
                    return;
                } else {
                    byteIndex--;
                }
            }
        }
    }

    public void reset() {
    }

    /**
     * Text is always laid out from index 0 up to end, so end is also the length of the laid-out
     * prefix. The checks run before the builder is obtained, and all they do is pass a message to
     * Preconditions2.a.
     */
    public static StaticLayout buildStaticLayout(CharSequence text, TextPaint paint, int width, int end, TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            Preconditions2.a("invalid start value");
        }
        int length = text.length();
        if (end < 0 || end > length) {
            Preconditions2.a("invalid end value");
        }
        if (maxLines < 0) {
            Preconditions2.a("invalid maxLines value");
        }
        if (width < 0) {
            Preconditions2.a("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Preconditions2.a("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setTextDirection(textDirection);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // Line spacing is fixed at no extra space with a multiplier of 1, and indents are cleared,
        // so callers cannot change either through this method.
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        // The version checks are independent ifs, so on API 35 all three helpers run, in the order
        // 28, 33, 35; lineBreakStyle and lineBreakWordStyle are used only from API 33 on.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            LayoutHelper.d(builder);
        }
        if (sdkInt >= 33) {
            LayoutHelperApi33.i(builder, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdkInt >= 35) {
            LayoutHelperApi35.c(builder);
        }
        return builder.build();
    }

    /**
     * The first element is the command letter and the rest are the arguments in order, each passed
     * through roundValue; with no arguments the array holds only the letter.
     */
    public static JsonArray pathCommand(String command, float... args) {
        ArrayList list = new ArrayList();
        JsonPrimitive commandValue = JsonElementKt.JsonPrimitive(command);
        list.add(commandValue);
        for (float f : args) {
            list.add(roundValue(f));
        }
        return new JsonArray(list);
    }

    /**
     * All child geometry is measured from the midpoint of from and to, which buildGroup uses as
     * the group's center origin, so rf and rt are mirror images around zero.
     */
    public static JsonObject buildArrow(PointF from, PointF to, int argb, float width, String rallaliaId) {
        JsonObject[] objects = new JsonObject[2];
        PointF[] ends = new PointF[2];
        PointF center = new PointF((from.x + to.x) / 2.0f, (from.y + to.y) / 2.0f);
        float dx = to.x - from.x;
        float dy = to.y - from.y;
        float headW = Math.max(10.0f, MathUtil.E(3.5f * width + 4.0f));
        float scaledWidth = width * 4.0f;
        float headLen = Math.max(12.0f, MathUtil.E(4.0f + scaledWidth));
        PointF rf = new PointF(from.x - center.x, from.y - center.y);
        PointF rt = new PointF(to.x - center.x, to.y - center.y);
        ends[0] = rf;
        // The quadratic curve uses (0,0) as its control point, which is the midpoint of rf and rt,
        // so the shaft is drawn as a straight segment.
        JsonArray[] commands = {pathCommand("M", rf.x, rf.y), pathCommand("Q", 0.0f, 0.0f, rt.x, rt.y)};
        ends[1] = rt;
        objects[0] = buildPath(CollectionsKt.x(commands), boundsOf(CollectionsKt.x(ends)), argb, width);
        // The triangle is centered on the relative end point rt, so the head overlaps the tip of
        // the shaft.
        Map head = baseObject("triangle", rt.x, rt.y, headW, headLen);
        head.put("originX", JsonElementKt.JsonPrimitive("center"));
        head.put("originY", JsonElementKt.JsonPrimitive("center"));
        // OR-ing with 0xFF000000 sets the alpha byte to 255, so a translucent input colour is
        // stored fully opaque in both the head fill and data.color.
        int opaque = argb | -16777216;
        head.put("fill", JsonElementKt.JsonPrimitive(ColorUtils.s(opaque)));
        head.put("stroke", JsonNull.INSTANCE);
        head.put("strokeWidth", JsonElementKt.JsonPrimitive(1));
        // atan2 gives the shaft direction, and 90 degrees are added to it; an arrow pointing right
        // (dx 100, dy 0) gives 0 plus 90, an angle of 90.
        head.put("angle", roundValue((float) (Math.toDegrees((float) Math.atan2(dy, dx)) + 90.0)));
        float shaftLen = Math.max(18.0f, scaledWidth + headLen);
        // data keeps the absolute input points, the center, the colour and the width, so the arrow
        // can be rebuilt from them rather than from the relative child coordinates.
        PropertyMap data = new PropertyMap((byte) 1);
        data.d(JsonElementKt.JsonPrimitive("arrow"), "rallaliaType");
        data.d(roundValue(from.x), "x1");
        data.d(roundValue(from.y), "y1");
        data.d(roundValue(to.x), "x2");
        data.d(roundValue(to.y), "y2");
        data.d(roundValue(center.x), "cx");
        data.d(roundValue(center.y), "cy");
        data.d(JsonElementKt.JsonPrimitive(ColorUtils.s(opaque)), "color");
        data.d(roundValue(width), "width");
        data.d(JsonElementKt.JsonPrimitive("arrow"), "look");
        data.d(JsonElementKt.JsonPrimitive("single"), "lineStyle");
        JsonObject jsonObject = data.b();
        // The box adds twice shaftLen to each span and never drops below 24. With shaftLen 18, a
        // horizontal arrow with dx 100 gets a box of 136 by 36.
        float pad = shaftLen * 2.0f;
        float boxW = Math.max(24.0f, Math.abs(dx) + pad);
        float boxH = Math.max(24.0f, Math.abs(dy) + pad);
        objects[1] = new JsonObject(head);
        return buildGroup(center, boxW, boxH, CollectionsKt.x(objects), "arrow", jsonObject, rallaliaId);
    }

    /**
     * The list must hold at least one point, because an empty list throws
     * IndexOutOfBoundsException here; unioning the first point again has no effect.
     */
    public static RectF boundsOf(List<PointF> points) {
        RectF bounds = new RectF(points.get(0).x, points.get(0).y, points.get(0).x, points.get(0).y);
        for (PointF pointF : points) {
            bounds.union(pointF.x, pointF.y);
        }
        return bounds;
    }

    /**
     * Always throws. The message reads the character at index, so an index outside text throws
     * StringIndexOutOfBoundsException instead.
     */
    public static final void throwExpected(int index, String text, String expected) {
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + text.charAt(index) + "'");
    }

    /**
     * Puts '+' only between parts, never in front: appending "a" and then "b" to an empty builder
     * gives "a+b".
     */
    public static final void appendWithPlus(StringBuilder builder, String part) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(part);
    }

    /**
     * The map is mutable, so callers can override keys such as originX or fill. Replacing an
     * existing key keeps its original position, so the key order is the same for every object
     * type.
     */
    public static LinkedHashMap baseObject(String type, float left, float top, float width, float height) {
        Integer one = 1;
        Boolean no = Boolean.FALSE;
        Pair[] pairs = new Pair[]{
                new Pair("type", JsonElementKt.JsonPrimitive(type)),
                new Pair("version", JsonElementKt.JsonPrimitive("5.3.0")),
                new Pair("originX", JsonElementKt.JsonPrimitive("left")),
                new Pair("originY", JsonElementKt.JsonPrimitive("top")),
                new Pair("left", roundValue(left)),
                new Pair("top", roundValue(top)),
                new Pair("width", roundValue(width)),
                new Pair("height", roundValue(height)),
                new Pair("scaleX", JsonElementKt.JsonPrimitive(one)),
                new Pair("scaleY", JsonElementKt.JsonPrimitive(one)),
                new Pair("angle", JsonElementKt.JsonPrimitive(0)),
                new Pair("flipX", JsonElementKt.JsonPrimitive(no)),
                new Pair("flipY", JsonElementKt.JsonPrimitive(no)),
                new Pair("opacity", JsonElementKt.JsonPrimitive(one)),
                new Pair("strokeLineCap", JsonElementKt.JsonPrimitive("butt")),
                new Pair("strokeLineJoin", JsonElementKt.JsonPrimitive("miter")),
                new Pair("strokeMiterLimit", JsonElementKt.JsonPrimitive(4))};
        // 17 is the number of pairs inserted below.
        LinkedHashMap map = new LinkedHashMap(MapUtils.Y(17));
        MapUtils.a0(map, pairs);
        return map;
    }

    /**
     * Works one byte at a time, so a multi-byte character comes out as several octal escapes. The
     * builder is sized to the input length, which is the smallest possible output.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.size());
        int index = 0;
        while (index < bytes.size()) {
            byte by = bytes.a(index);
            // 34, 39 and 92 are the ASCII codes of the double quote, the apostrophe and the
            // backslash, and each is escaped with a backslash.
            if (by != 34) {
                if (by != 39) {
                    if (by != 92) {
                        switch (by) {
                            default: {
                                // Only bytes 32 through 126 are copied as-is; 127 and every
                                // negative byte fall through to the octal form.
                                if (by >= 32 && by <= 126) {
                                    stringBuilder.append((char) by);
                                    break;
                                }
                                // Non-printable bytes become a three-digit octal escape
                                stringBuilder.append('\\');
                                // The byte is sign-extended to int, but the masks keep only its
                                // low eight bits: byte -1 gives the digits 3, 7, 7, so the output
                                // is \377, and byte 0 gives \000.
                                stringBuilder.append((char) (48 + (by >>> 6 & 3)));
                                stringBuilder.append((char) (48 + (by >>> 3 & 7)));
                                stringBuilder.append((char) (48 + (by & 7)));
                                break;
                            }
                            // Bytes 7 to 13 get letter escapes instead of octal, so byte 10
                            // becomes \n rather than \012.
                            case 13: {
                                stringBuilder.append("\\r");
                                break;
                            }
                            case 12: {
                                stringBuilder.append("\\f");
                                break;
                            }
                            case 11: {
                                stringBuilder.append("\\v");
                                break;
                            }
                            case 10: {
                                stringBuilder.append("\\n");
                                break;
                            }
                            case 9: {
                                stringBuilder.append("\\t");
                                break;
                            }
                            case 8: {
                                stringBuilder.append("\\b");
                                break;
                            }
                            case 7: {
                                stringBuilder.append("\\a");
                                break;
                            }
                        }
                    } else {
                        stringBuilder.append("\\\\");
                    }
                } else {
                    stringBuilder.append("\\'");
                }
            } else {
                stringBuilder.append("\\\"");
            }
            ++index;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null when no view up the chain carries a SavedStateRegistryOwner tag, and also for a
     * null view; a tag of any other type counts as absent.
     */
    public static final SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        // Walk up the view tree until a view carries the owner as a tag
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner;
            if (tag instanceof SavedStateRegistryOwner) {
                owner = (SavedStateRegistryOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // The walk continues only while ViewTreeUtils.e returns a View; any other result,
            // including null, ends it.
            ViewParent parent = ViewTreeUtils.e(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Build a line-style shape group.
     *
     * By default the group holds one straight path. For a double line it holds
     * two parallel paths offset to either side; for a wavy line it holds a
     * sampled sine-wave polyline.
     */
    public static JsonObject buildLineShape(ShapeType shape, PointF from, PointF to, int argb, float width, float amplitude, String rallaliaId) {
        // w and amp go through ColorUtils.j with bounds 1..48 and 2..48 before any geometry uses
        // them. The stored strokeWidth and waveAmp are these processed values, not the raw
        // arguments.
        float w = ColorUtils.j(width, 1.0f, 48.0f);
        float amp = ColorUtils.j(amplitude, 2.0f, 48.0f);
        PointF center = new PointF((from.x + to.x) / 2.0f, (from.y + to.y) / 2.0f);
        float dx = to.x - from.x;
        float dy = to.y - from.y;
        // len is floored at 1 so the divisions below never divide by zero; when from equals to, dx
        // and dy are 0 and the perpendicular becomes (0,0).
        float len = Math.max((float) Math.hypot(dx, dy), 1.0f);
        // (px, py) is the line direction rotated by 90 degrees: a line from (0,0) to (10,0) gives
        // (0,1).
        float px = -dy / len;
        float py = dx / len;
        PointF rf = new PointF(from.x - center.x, from.y - center.y);
        PointF rt = new PointF(to.x - center.x, to.y - center.y);
        int ordinal = shape.ordinal();
        List shapeObjs;
        // This branch builds two polylines shifted by +gap and -gap along the perpendicular, so
        // they end up 2*gap apart. With w 2, gap is max(3.5, 4) = 4 and the lines are 8 apart.
        if (ordinal == 7) {
            float gap = Math.max(3.5f, 1.5f * w + 1.0f);
            Iterable sides = CollectionsKt.x(new Float[]{1.0f, -1.0f});
            ArrayList lines = new ArrayList(CollectionsKt.n(sides, 10));
            Iterator iterator = sides.iterator();
            while (iterator.hasNext()) {
                PointF[] ends = new PointF[2];
                float side = ((Number) iterator.next()).floatValue();
                float offsetX = px * gap * side;
                float offsetY = py * gap * side;
                ends[0] = new PointF(rf.x + offsetX, rf.y + offsetY);
                ends[1] = new PointF(rt.x + offsetX, rt.y + offsetY);
                lines.add(buildPolyline(CollectionsKt.x(ends), argb, w));
            }
            shapeObjs = lines;
        } else if (ordinal == 8) {
            // The IntRange includes both 0 and steps, so steps+1 points are sampled and t runs
            // from 0 to 1 inclusive; steps is at least 24.
            float cycles = ColorUtils.j(len / 36.0f, 2.0f, 12.0f);
            int steps = Math.max(24, MathUtil.E(len / 4.0f));
            IntProgression range = new IntRange(0, steps);
            ArrayList points = new ArrayList(CollectionsKt.n(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                float t = (float) ((IntIterator) iterator).nextInt() / steps;
                // Each sample sits on the straight segment at fraction t and is pushed sideways
                // along (px, py) by amp times the sine over cycles full turns. At t 0 the sine is
                // 0, so the first point is exactly rf.
                float offset = (float) Math.sin(cycles * (t * 3.141592653589793 * 2.0)) * amp;
                points.add(new PointF(px * offset + (dx * t + rf.x), offset * py + (t * dy + rf.y)));
            }
            shapeObjs = CollectionsKt.w(buildPolyline(points, argb, w));
        } else {
            // Any other shape is a single segment from rf to rt.
            shapeObjs = CollectionsKt.w(buildPolyline(CollectionsKt.x(new PointF[]{rf, rt}), argb, w));
        }
        float baseExtent = 3.0f * w;
        ShapeType wavy = ShapeType.WAVY_LINE;
        // extent is 3*w, plus amp+4 for WAVY_LINE and 8 for DOUBLE_LINE, and never below 16. With
        // w 2 a straight line gets 16, so pad is 32 and a line with dx 100 and dy 0 gets a box of
        // 132 by 32.
        float extent = Math.max(16.0f, baseExtent + (shape == wavy ? amp + 4.0f : 0.0f) + (shape == ShapeType.DOUBLE_LINE ? 8.0f : 0.0f));
        PropertyMap propertyMap = new PropertyMap((byte) 1);
        propertyMap.d(JsonElementKt.JsonPrimitive("shape"), "rallaliaType");
        // shapeKind falls back to "line" whenever shape.a() is false.
        propertyMap.d(JsonElementKt.JsonPrimitive(shape.hasFill ? shape.kindName : "line"), "shapeKind");
        propertyMap.d(roundValue(from.x), "x1");
        propertyMap.d(roundValue(from.y), "y1");
        propertyMap.d(roundValue(to.x), "x2");
        propertyMap.d(roundValue(to.y), "y2");
        propertyMap.d(JsonElementKt.JsonPrimitive(ColorUtils.s(-16777216 | argb)), "stroke");
        propertyMap.d(roundValue(w), "strokeWidth");
        propertyMap.d(JsonElementKt.JsonPrimitive(rallaliaId), "rallaliaId");
        // waveAmp is recorded only for WAVY_LINE.
        if (shape == wavy) {
            propertyMap.d(roundValue(amp), "waveAmp");
        }
        JsonObject data = propertyMap.b();
        float pad = extent * 2.0f;
        return buildGroup(center, Math.max(24.0f, Math.abs(dx) + pad), Math.max(24.0f, Math.abs(dy) + pad), shapeObjs, "shape", data, rallaliaId);
    }

    /**
     * Maps the whole content read-only. Returns null when the resolver gives no descriptor or an
     * IOException occurs, including a FileNotFoundException from openFileDescriptor; other
     * throwables propagate after the stream and descriptor are closed.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
            if (parcelFileDescriptor == null) {
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
                return null;
            }
            MappedByteBuffer mappedByteBuffer;
            try {
                FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                try {
                    FileChannel fileChannel = fileInputStream.getChannel();
                    long size = fileChannel.size();
                    // Closing the channel, the stream and the descriptor afterwards does not
                    // invalidate a FileChannel mapping, so the returned buffer stays readable.
                    mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                }
                catch (Throwable throwable) {
                    try {
                        fileInputStream.close();
                    }
                    catch (Throwable closeError) {
                        // A failure while closing is attached as suppressed, so the original error
                        // is the one rethrown.
                        throwable.addSuppressed(closeError);
                    }
                    throw throwable;
                }
                fileInputStream.close();
            }
            catch (Throwable throwable) {
                try {
                    parcelFileDescriptor.close();
                }
                catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
                throw throwable;
            }
            parcelFileDescriptor.close();
            return mappedByteBuffer;
        }
        catch (IOException iOException) {
            return null;
        }
    }

    /**
     * Children must already be placed relative to center, because the group's origin is switched
     * to its center. rallaliaId and rallaliaType are also set on the group itself, so it can be
     * identified without reading data.
     */
    public static JsonObject buildGroup(PointF center, float width, float height, List objects, String rallaliaType, JsonObject data, String rallaliaId) {
        Map group = baseObject("group", center.x, center.y, width, height);
        group.put("originX", JsonElementKt.JsonPrimitive("center"));
        group.put("originY", JsonElementKt.JsonPrimitive("center"));
        group.put("fill", JsonElementKt.JsonPrimitive("rgb(0,0,0)"));
        // A null stroke with width 0 means the group adds no outline around its children.
        group.put("stroke", JsonNull.INSTANCE);
        group.put("strokeWidth", JsonElementKt.JsonPrimitive(0));
        group.put("objects", new JsonArray(objects));
        group.put("rallaliaId", JsonElementKt.JsonPrimitive(rallaliaId));
        group.put("rallaliaType", JsonElementKt.JsonPrimitive(rallaliaType));
        group.put("data", data);
        return new JsonObject(group);
    }

    /**
     * Unlike the grouped shapes, the note keeps baseObject's left/top origin, so left and top are
     * its upper-left corner; it is a single size-by-size rect with no children.
     */
    public static JsonObject buildStickyNote(float left, float top, float size, String color, String text, String rallaliaId) {
        Map rect = baseObject("rect", left, top, size, size);
        Integer radius = 2;
        rect.put("rx", JsonElementKt.JsonPrimitive(radius));
        rect.put("ry", JsonElementKt.JsonPrimitive(radius));
        rect.put("fill", JsonElementKt.JsonPrimitive(color));
        rect.put("stroke", JsonElementKt.JsonPrimitive("rgba(0,0,0,0.1)"));
        rect.put("strokeWidth", JsonElementKt.JsonPrimitive(1));
        rect.put("rallaliaId", JsonElementKt.JsonPrimitive(rallaliaId));
        rect.put("rallaliaType", JsonElementKt.JsonPrimitive("sticky"));
        // The note's text and font settings are stored only in data, not as keys of the rect.
        PropertyMap data = new PropertyMap((byte) 1);
        data.d(JsonElementKt.JsonPrimitive("sticky"), "rallaliaType");
        data.d(JsonElementKt.JsonPrimitive(color), "color");
        data.d(roundValue(size), "stickyW");
        data.d(roundValue(size), "stickyH");
        data.d(JsonElementKt.JsonPrimitive(text), "text");
        data.d(JsonElementKt.JsonPrimitive(Boolean.TRUE), "paper");
        data.d(JsonElementKt.JsonPrimitive(10), "paperVer");
        data.d(JsonElementKt.JsonPrimitive("DM Sans, Noto Sans, Segoe UI, sans-serif"), "fontFamily");
        data.d(JsonElementKt.JsonPrimitive(16), "fontSize");
        data.d(JsonElementKt.JsonPrimitive("#1a2420"), "fill");
        data.d(JsonElementKt.JsonPrimitive("normal"), "fontWeight");
        data.d(JsonElementKt.JsonPrimitive("normal"), "fontStyle");
        data.d(JsonElementKt.JsonPrimitive(Boolean.FALSE), "underline");
        data.d(JsonElementKt.JsonPrimitive("left"), "textAlign");
        data.d(JsonElementKt.JsonPrimitive(rallaliaId), "rallaliaId");
        rect.put("data", data.b());
        return new JsonObject(rect);
    }

    /**
     * Scales by 100, passes the product to MathUtil.E and divides by 100.0, so the JSON number is
     * a double back at the original scale.
     */
    public static JsonPrimitive roundValue(float v) {
        return JsonElementKt.JsonPrimitive(MathUtil.E(v * 100.0f) / 100.0);
    }

    /**
     * points must be non-empty because boundsOf reads the first one. The first point becomes an M
     * command and every later one an L, so the path is never closed.
     */
    public static JsonObject buildPolyline(List<PointF> points, int argb, float width) {
        ArrayList commands = new ArrayList(CollectionsKt.n(points, 10));
        Iterator iterator = points.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.H();
                throw null;
            }
            PointF point = (PointF) item;
            commands.add(pathCommand(index == 0 ? "M" : "L", point.x, point.y));
            index = next;
        }
        // The path object is placed at the center of the points' bounding box, while its commands
        // keep the caller's coordinates.
        return buildPath(commands, boundsOf(points), argb, width);
    }

    public static JsonObject buildPath(List commands, RectF box, int argb, float strokeWidth) {
        // The origin is overridden to center below, so the left and top values from box.centerX
        // and box.centerY put the path's middle on the box center.
        Map path = baseObject("path", box.centerX(), box.centerY(), box.width(), box.height());
        path.put("originX", JsonElementKt.JsonPrimitive("center"));
        path.put("originY", JsonElementKt.JsonPrimitive("center"));
        path.put("fill", JsonElementKt.JsonPrimitive(""));
        // The stroke colour is forced opaque, and the width is floored at 1 before rounding, so a
        // width of 0.3 is written as 1.
        path.put("stroke", JsonElementKt.JsonPrimitive(ColorUtils.s(argb | -16777216)));
        path.put("strokeWidth", roundValue(Math.max(1.0f, strokeWidth)));
        // Round caps and joins replace baseObject's butt and miter values without changing key
        // order.
        path.put("strokeLineCap", JsonElementKt.JsonPrimitive("round"));
        path.put("strokeLineJoin", JsonElementKt.JsonPrimitive("round"));
        path.put("path", new JsonArray(commands));
        return new JsonObject(path);
    }

    /**
     * Checks the cache before building, so the path data below runs only on a call that finds
     * cachedTimerIcon null.
     */
    public static final ImageVector getTimerIcon() {
        ImageVector vectorIcon = CanvasShapes.cachedTimerIcon;
        if (vectorIcon != null) {
            return vectorIcon;
        }
        yz0 builder = new yz0("Outlined.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        ip2 black = new ip2(-72057594037927936L);
        xw0 pathDataBuilder = new xw0((byte) 1);
        pathDataBuilder.h(15.0f, 1.0f);
        pathDataBuilder.d(9.0f);
        pathDataBuilder.m(2.0f);
        pathDataBuilder.e(6.0f);
        pathDataBuilder.l(1.0f);
        pathDataBuilder.a();
        pathDataBuilder.h(11.0f, 14.0f);
        pathDataBuilder.e(2.0f);
        pathDataBuilder.l(8.0f);
        pathDataBuilder.e(-2.0f);
        pathDataBuilder.l(14.0f);
        pathDataBuilder.a();
        pathDataBuilder.h(19.03f, 7.39f);
        pathDataBuilder.g(1.42f, -1.42f);
        pathDataBuilder.c(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f);
        pathDataBuilder.g(-1.42f, 1.42f);
        pathDataBuilder.b(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
        pathDataBuilder.c(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        pathDataBuilder.j(4.02f, 9.0f, 9.0f, 9.0f);
        pathDataBuilder.j(9.0f, -4.03f, 9.0f, -9.0f);
        pathDataBuilder.b(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f);
        pathDataBuilder.a();
        pathDataBuilder.h(12.0f, 20.0f);
        pathDataBuilder.c(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
        pathDataBuilder.j(3.13f, -7.0f, 7.0f, -7.0f);
        pathDataBuilder.j(7.0f, 3.13f, 7.0f, 7.0f);
        pathDataBuilder.i(15.87f, 20.0f, 12.0f, 20.0f);
        pathDataBuilder.a();
        yz0.a(builder, pathDataBuilder.a, black);
        // The built icon is stored and returned in one step, so every later call gets this same
        // instance.
        return CanvasShapes.cachedTimerIcon = builder.b();
    }
}
