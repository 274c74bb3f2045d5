/*
 * The board's tools in toolbar order. The order is part of the code: the canvas gesture code
 * (StrokeToolCoroutine) and the tool menus (TaskDetailsBlock) switch on the ordinal - 0 hand,
 * 1 select, 2-5 the stroke tools (pen, pencil, coloured pencil, hatch), 6 fill, 7 eraser, 8, 9 and
 * 14 the tap tools text, sticky note and comment, 10 image, 11-12 shape and arrow, 13 sticker,
 * 15 table, 16-17 video and screen share, 18-19 laser and disappearing ink, 20 formula, 21 timer,
 * 22 poll, 23 frame - and WhiteboardState picks colour and width rules by the stroke tools'
 * ordinals. id is the tool's stored name: the start tool setting ("pen", "select", "hand"), the
 * saved toolbar order and hidden tools, and an ink object's data.drawTool.
 */
package unnamed;

public enum ToolType {
    HAND("hand"),
    SELECT("select"),
    PEN("pen"),
    PENCIL("pencil"),
    PENCIL_COLOR("pencilColor"),
    HATCH("hatch"),
    FILL("fill"),
    ERASER("eraser"),
    TEXT("text"),
    STICKY("sticky"),
    IMAGE("image"),
    SHAPE("shape"),
    ARROW("arrow"),
    STICKER("sticker"),
    COMMENT("comment"),
    TABLE("table"),
    YOUTUBE("youtube"),
    SCREEN("screen"),
    LASER("laser"),
    EPHEMERAL("ephemeral"),
    MATH("math"),
    TIMER("timer"),
    POLL("poll"),
    FRAME("frame");

    /** All the tools in their declaration order. */
    public static final java.util.List<ToolType> ENTRIES = java.util.List.of(values());

    /** The tools the toolbar shows, in the saved order ("Инструменты на панели"). */
    public static final ToolbarTools defaults = new ToolbarTools();

    public final String id;

    ToolType(String id) {
        this.id = id;
    }
}
