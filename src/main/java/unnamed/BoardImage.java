/*
 * An uploaded picture ready to be put on the board: its URL, its size in pixels and extra keys for
 * the image object's data (a PDF page's metadata). WhiteboardState.addImages places a list of them.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public final class BoardImage {
    public final String src;
    public final float width;
    public final float height;
    public final Map<String, JsonElement> extra;

    public BoardImage(String src, float width, float height, Map<String, JsonElement> extra) {
        this.src = src;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }
}
