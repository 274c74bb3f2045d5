/*
 * A page size in the frame tool's menu (TaskDetailsBlock, frame): adds a frame of that width and
 * height at the view's centre (WhiteboardState.addTemplateObject numbers it).
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class PageSizeAction implements Task2 {
    public final WhiteboardState board;
    public final double width;
    public final double height;

    public PageSizeAction(WhiteboardState board, double width, double height) {
        this.board = board;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke() {
        LinkedHashMap frame = new LinkedHashMap();
        frame.put("rallaliaType", FabricValues.ofString("frame"));
        frame.put("w", FabricValues.ofNumber(width));
        frame.put("h", FabricValues.ofNumber(height));
        board.addTemplateObject(frame);
        return Unit.INSTANCE;
    }
}
