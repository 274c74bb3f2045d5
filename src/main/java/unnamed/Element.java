/*
 * One part of a widget or hatch group while it is being built: the part's fabric properties and
 * its axis-aligned box on the board. ShapeFactory's builders (createLine, createRect$default,
 * createPath ...) return Elements; groupWidgets unions their bounds and turns each part's left and
 * top into offsets from the group centre. props stays mutable so a caller can change a key (the
 * hatch lines' opacity) before grouping.
 */
package unnamed;

import android.graphics.RectF;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;

public final class Element {
    public final LinkedHashMap<String, JsonElement> props;
    public final RectF bounds;

    public Element(LinkedHashMap<String, JsonElement> props, RectF bounds) {
        this.props = props;
        this.bounds = bounds;
    }
}
