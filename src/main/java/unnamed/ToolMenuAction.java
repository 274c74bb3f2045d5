/*
 * The click of a toolbar tool that has a menu (ToolbarContent, kind 2): the tools whose menu
 * TaskDetailsBlock fills (image, formula, timer, frame) open it, or close it when it is open
 * (selectedType holds the tool whose menu is open); the tools it has no items for run their own
 * callback instead: the video the first, the screen share the second, the poll the third.
 */
package unnamed;

import kotlin.Unit;

public final class ToolMenuAction implements Task2 {
    public final ToolType tool;
    public final Task2 videoCallback;
    public final Task2 screenCallback;
    public final Task2 pollCallback;
    public final MutableState selectedType;
    public final byte kind;

    public ToolMenuAction(ToolType tool, Task2 videoCallback, Task2 screenCallback, Task2 pollCallback, MutableState selectedType, byte kind) {
        this.tool = tool;
        this.videoCallback = videoCallback;
        this.screenCallback = screenCallback;
        this.pollCallback = pollCallback;
        this.selectedType = selectedType;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (tool) {
            case YOUTUBE:
                videoCallback.invoke();
                break;
            case SCREEN:
                screenCallback.invoke();
                break;
            case POLL:
                pollCallback.invoke();
                break;
            default:
                selectedType.setValue(selectedType.getValue() == tool ? null : tool);
                break;
        }
        return Unit.INSTANCE;
    }
}
